// The inlined "store the node's key hash" step of Compose layouts under a readable renamed name
// (outlined.Outlined.applyKeyHash).
package outlined;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Outlined {
    private Outlined() {}

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        l2.c_2.l(hash, composer, value, setter);
    }
}
