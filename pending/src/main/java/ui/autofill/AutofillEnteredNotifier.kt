/*
 * Tells the Android AutofillManager that a virtual child of the host view was entered, as a
 * four-int callback.
 */
package ui.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class AutofillEnteredNotifier(
    val host: AutofillHost,
    val virtualId: Int,
) : (Int, Int, Int, Int) -> Unit {
    /**
     * The bounds are passed in left, top, right, bottom order.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (host.autofillManager.manager as AutofillManager).notifyViewEntered(
            host.view,
            virtualId,
            Rect(left, top, right, bottom),
        )
    }
}
