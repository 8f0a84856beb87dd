// The inlined "store the node's key hash" step of Compose layouts, under its obfuscated name
// (l2.c_2.l): remembers the hash and applies it to the node.
package l2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    private c_2() {}

    @SuppressWarnings("unchecked")
    public static void l(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
