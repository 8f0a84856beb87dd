// Compose's Updater.set under a readable renamed name (runtime.NodeUpdater).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Composer composer, Function2 setter, Object value) {
        c0.b_2.v(composer, setter, value);
    }
}
