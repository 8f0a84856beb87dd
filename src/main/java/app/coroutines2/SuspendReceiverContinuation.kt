/*
 * Starts a suspending block with a receiver, passing the receiver and this object to the block,
 * and returns the block's result at once or, if it suspended, on the next resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Runs [block] on [receiver] on the first resume and hands back its result on the second. */
internal class SuspendReceiverContinuation<R, T>(
    completion: Continuation<T>,
    val receiver: R,
    val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        // The cast relies on a suspend lambda with a receiver taking the receiver first, then the
        // continuation.
        return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
    }
}
