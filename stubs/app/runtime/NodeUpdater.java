// Compose's Updater.set under a readable renamed name (app.runtime.NodeUpdater): stores the value on
// the node being emitted when it is new or changed.
package app.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Composer composer, Function2 setter, Object value) {
        c0.b_2.v(composer, setter, value);
    }
}
