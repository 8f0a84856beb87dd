// Kotlin's SuspendLambda (the base of a suspend lambda's state machine) under its obfuscated name.
package T4;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public j_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }
}
