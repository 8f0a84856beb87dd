// The Compose runtime's remembered composable lambda under its obfuscated name (k0.d_2.e).
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
    private d_2() {}

    public static ComposableLambda e(int key, Object block, Composer composer) {
        // A body that is already a composable lambda is used as it is (see k0.c_2).
        return block instanceof ComposableLambda ? (ComposableLambda) block
            : ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
