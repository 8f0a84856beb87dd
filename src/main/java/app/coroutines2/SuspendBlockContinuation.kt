/*
 * Starts a suspending no-argument block with this object as its continuation, then relays the
 * block's result when a suspended block later resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Runs [block] on the first resume and hands back its result on the second. */
internal class SuspendBlockContinuation<T>(
    completion: Continuation<T>,
    val block: suspend () -> T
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
        // Set before the call so that a suspended block resuming this object lands in the result
        // branch.
        label = 1
        result.getOrThrow()
        return (block as Function1<Continuation<T>, Any?>).invoke(this as Continuation<T>)
    }
}
