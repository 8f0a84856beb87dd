/*
 * Reads a value through its receiver: kinds 0 to 2 return the current value of a State, and any
 * other kind returns the receiver's simple class name.
 */
package app.profile

import androidx.compose.runtime.State
import kotlin.reflect.KCallable

class ReceiverPropertyReference(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.PropertyReference0(
    receiver,
    owner,
    name,
    signature,
    flags,
) {
    override fun computeReflected(): KCallable<*> {
        return this
    }

    override fun get(): Any? {
        return when (kind) {
            // A receiver that is not a State throws ClassCastException for these kinds.
            0, 1, 2 -> (receiver as State<Any?>).value
            else -> receiver.javaClass.simpleName
        }
    }

    override fun invoke(): Any? {
        return get()
    }
}
