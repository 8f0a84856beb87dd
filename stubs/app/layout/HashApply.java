// The inlined "store the node's key hash" step of Compose layouts under a readable renamed name
// (app.layout.HashApply).
package app.layout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashApply {
    private HashApply() {}

    public static void applyHash(int hash, Composer composer, int value, Function2 setter) {
        l2.c_2.l(hash, composer, value, setter);
    }
}
