/*
 * Shows a padded, full-width column holding one J.k_2.b call that receives title as its value.
 * That call's String callback reaches onDismiss through a remembered DispatchingLambda of kind 0.
 * showBanner uses the same restart-group skipping as DialogComponents. buttonContent is the label
 * slot used by showConfirmDialog when it has no onCancel.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import B.k_2
import B.s_2
import N0.i
import Y0.O_2
import app.ui.lottery.ScreenContentLambda
import app.ui.dashboard.DashboardLambda
import app.theme.ThemeColors
import app.theme.ThemeDimens
import o0.p_2
import v0.r_2
import o0.*
import Y0.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object InfoBanner {
    // Content of the button shown when no confirm action is given
    @JvmField
    val buttonContent = k0.c_2(ScreenContentLambda(4), false, -306935313)

    /**
     * Only title and onDismiss are compared with the composer. Skipping therefore needs the
     * caller's changed to already carry 16 for message and 128 for modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showBanner(title: String, message: String, modifier: p_2, onDismiss: (String) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-864860134)
        // Each checked parameter adds one of two bits, depending on the composer.changed or composer.changedInstance result: 4 or 2
        // for title, 2048 or 1024 for onDismiss.
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        // Trace: an unchanged title (2) and onDismiss (1024) plus the caller's 16 and 128 give
        // 1170, so the body is skipped. A changed title gives 4 instead of 2 and the body runs.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val empty = Composer.Empty
            val horizontal = 16f
            // Padding goes onto the caller's modifier: 16 dp start, end and bottom, and 8 dp top.
            val paddedModifier = modifier.padding(horizontal.dp, 8f.dp, horizontal.dp, horizontal.dp)
            val fill = Modifier.fillMaxWidth()
            val columnModifier = paddedModifier.d(fill)
            val measurePolicy = s_2.a(k_2.c, o0.c_2.q, composer, 48)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = o0.a_2.c(composer, columnModifier)
            // emit the column node
            val factory = i.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            c0.b_2.v(composer, i.f, measurePolicy)
            c0.b_2.v(composer, i.e, locals)
            val setHash = i.g
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                l2.c_2.l(hashCode, composer, hashCode, setHash)
            }
            c0.b_2.v(composer, i.d, materialized)
            val textStyle = O_2(r_2.d, e5.a_2.t(17), null, 0L, 5, 0L, 16744444)
            // background comes before padding(10.dp), so the 10 dp inset lies inside the rounded
            // background.
            val fieldModifier = fill.background(Color(ThemeColors.fieldBackground.toULong()), RoundedCornerShape(ThemeDimens.cornerRadius.dp))
                .padding(10.dp)
            // remembered change callback, recreated when onDismiss changes
            val changedCallback = (dirty and 0x1c00) == 2048
            var onValueChange = composer.rememberedValue()
            if (changedCallback || onValueChange === empty) {
                onValueChange = DispatchingLambda(0, onDismiss as (Any?) -> Any?)
                composer.updateRememberedValue(onValueChange)
            }
            // dirty and 0xe hands title's 4 or 2 to this call as its first-parameter slot.
            J.k_2.b(title, onValueChange as (String) -> Unit, fieldModifier, false, textStyle, null, null, false, 0, 0,
                null, null, null, null, k0.d_2.e(-1048854643, DashboardLambda(4, title, message), composer), composer, dirty and 0xe, 32728)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The rerun sets bit 0 of changed, and bit 0 is the flags that composer.shouldExecute receives.
            scope.updateScope { c: Composer, _: Int -> showBanner(title, message, modifier, onDismiss, c, changed or 1) }
        }
    }
}
