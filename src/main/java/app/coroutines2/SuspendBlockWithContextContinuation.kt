/*
 * Runs the same two-step start-and-relay state machine as the restricted variant, but on
 * ContinuationImpl with a supplied context, so the block sees that context and can be intercepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Runs [block] in the given context on the first resume and hands back its result on the second. */
internal class SuspendBlockWithContextContinuation<T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    val block: suspend () -> T
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            // Label 2 means the result was already handed on, so any further resume is rejected.
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        // A failed start result is rethrown here, before the block ever runs.
        result.getOrThrow()
        return (block as Function1<Continuation<T>, Any?>).invoke(this as Continuation<T>)
    }
}
