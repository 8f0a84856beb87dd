/*
 * One attach-state listener serves several targets, chosen by kind, and pairs the work it does on
 * window attach with its undo on detach. Kind 0 registers the target's accessibility and
 * touch-exploration listeners on attach and removes them on detach. Kinds 1 to 4 act only on
 * detach. Any other kind registers component callbacks on the application context once, and
 * unregisters them on detach.
 */
package app.view

import android.view.View
import android.view.ViewParent

class AttachStateListener(val kind: Int, val target: Any) : View.OnAttachStateChangeListener {

    private fun onAttachNoOpA(view: View) {}

    private fun onAttachNoOpB(view: View) {}

    private fun onAttachNoOpC(view: View) {}

    private fun onAttachNoOpD(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val delegate = target as O0.E_2
                val accessibilityManager = delegate.g
                // Passing -1 asks for services of every feedback type; the list is kept on the
                // target while it is attached.
                delegate.k = accessibilityManager.getEnabledAccessibilityServiceList(-1)
                accessibilityManager.addAccessibilityStateChangeListener(delegate.i_2)
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.j)
            }
            1, 2, 3, 4 -> {}
            else -> {
                val context = view.context
                val registrar = target as v0.e_2
                // The flag keeps repeated attaches from registering the same callbacks twice; the
                // detach branch clears it only after unregistering.
                if (!registrar.d) {
                    context.applicationContext.registerComponentCallbacks(registrar.e)
                    registrar.d = true
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val delegate = target as O0.E_2
                // Any of the target's callbacks still queued are removed, so they cannot run after
                // detach.
                delegate.l.removeCallbacks(delegate.N)
                val accessibilityManager = delegate.g
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.i_2)
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.j)
            }
            1 -> {
                val composeView = target as O0.a_2
                val parent = composeView.parent
                // dispose unless some ancestor view carries a true Boolean tag
                val taggedAncestor = generateSequence(parent, ViewParent::getParent).any { ancestor ->
                    ancestor is View && ((ancestor.getTag(2131296369) as? Boolean) ?: false)
                }
                if (!taggedAncestor) {
                    composeView.e()
                }
            }
            2 -> {
                // The listener removes itself, so this target is notified of only the first
                // detach.
                view.removeOnAttachStateChangeListener(this)
                (target as p5.v0_2).d(null)
            }
            3 -> {
                val popup = target as k.f_2
                val observer = popup.B
                if (observer != null) {
                    // ViewTreeObserver calls throw once an observer is no longer alive, so a stale
                    // one is replaced by the view's current observer before the layout listener is
                    // removed.
                    if (!observer.isAlive) {
                        popup.B = view.viewTreeObserver
                    }
                    popup.B.removeGlobalOnLayoutListener(popup.m)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            4 -> {
                val popup = target as k.C_2
                val observer = popup.s
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.s = view.viewTreeObserver
                    }
                    popup.s.removeGlobalOnLayoutListener(popup.m)
                }
                // As in kind 3, the listener then removes itself, so later detaches are not
                // handled.
                view.removeOnAttachStateChangeListener(this)
            }
            else -> {
                val context = view.context
                val registrar = target as v0.e_2
                if (registrar.d) {
                    context.applicationContext.unregisterComponentCallbacks(registrar.e)
                    registrar.d = false
                }
            }
        }
    }
}
