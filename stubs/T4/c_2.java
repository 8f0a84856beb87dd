// Kotlin's ContinuationImpl (the base of a suspend function's state machine) under its obfuscated name.
package T4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(c_2 completion) {
        super((kotlin.coroutines.Continuation<Object>) (Object) completion);
    }
}
