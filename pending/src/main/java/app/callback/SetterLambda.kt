/*
 * Callback that stores a matching value into a shared reference cell, with kind choosing the match
 * rule and a Boolean result.
 */
package app.callback

import app.entries.Entry
import app.events.Event
import app.handles.Handle
import app.nodes.Node
import kotlin.jvm.internal.Ref.ObjectRef

class SetterLambda(val target: ObjectRef<Any?>, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val p = value as Entry
                // Keep the first entry whose node is attached and stop there
                if ((p as Node).node.isAttached) {
                    target.element = p
                    return false
                } else {
                    return true
                }
            }
            // Only the first eligible handle is kept. Later calls leave it unchanged, and true is
            // always returned.
            1 -> {
                val h = value as Handle
                if (target.element == null && h.isEligible) {
                    target.element = h
                }
                return true
            }
            else -> {
                // Any other kind overwrites on each call, so the last event seen wins.
                val ev = value as Event
                target.element = ev
                return true
            }
        }
    }
}
