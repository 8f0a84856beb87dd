// The Compose runtime's composable lambda instance under its obfuscated name (k0.c_2): a composable
// body kept as a singleton, as the compiler makes for lambdas outside any composition.
package k0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements Function2, Function3, Function4 {
    private final ComposableLambda lambda;

    public c_2(Object block, boolean tracked, int key) {
        // A body that is already a composable lambda is kept as it is; wrapping it again would hand
        // a multi-arity lambda to a single-arity call.
        lambda = block instanceof ComposableLambda ? (ComposableLambda) block
            : ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) lambda).invoke(p1, composer, changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) lambda).invoke(p1, p2, composer, changed);
    }
}
