/*
 * Renders the inside of a dialog card as a composable content lambda. It emits one column node
 * holding an optional icon, a bold title in DialogComponents.buttonColor, a subtitle, and the
 * button row from DialogComponents.showConfirmDialog. DialogComponents.showInfoCard builds a new
 * instance each time its body runs, and invoke only reads the fields while emitting, so nothing is
 * kept between calls.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import B.k_2
import B.s_2
import B.v_2
import N0.i
import Y.t3_2
import Y.v1_2
import Y.w3_2
import Y.x3_2
import o0.m_2
import v0.r_2
import Y.*
import Y0.*
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * onPrimaryClick and onSecondaryClick go to showConfirmDialog as its onConfirm and onCancel.
 * showInfoCard fills them with the dialog's onDismiss and onConfirm, so a dialog's onDismiss ends
 * up in showConfirmDialog's onConfirm.
 */
class CardContent(
    @JvmField val containerColor: Long,
    @JvmField val icon: B0.g_2?,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: (() -> Unit)?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val confirmText: String?,
    @JvmField val dismissText: String?,
    @JvmField val showCancel: Boolean
) : (v_2, Composer, Int) -> Unit {

    override operator fun invoke(scope: v_2, composer: Composer, changed: Int) {
        // Trace: changed 16 (bit 4 set, bit 0 clear) makes changed and 0x11 equal 16, so the
        // content is skipped. A changed of 17 or 0 makes the first argument true and the content
        // is emitted.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val base = m_2.a
            val padded = base.padding(24.dp)
            val measurePolicy = s_2.a(k_2.g(16f), o0.c_2.r, composer, 54)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = o0.a_2.c(composer, padded)
            // emit the column node
            val factory = i.b
            // Everything emitted from here to endNode, from the icon to the button row, becomes a
            // child of this node, so the start and the end must stay paired around the children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            c0.b_2.v(composer, i.f, measurePolicy)
            c0.b_2.v(composer, i.e, locals)
            val setHash = i.g
            // The composite key hash is written only for a new node or when the remembered value
            // differs from it, so an unchanged node is not rewritten.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                l2.c_2.l(hashCode, composer, hashCode, setHash)
            }
            c0.b_2.v(composer, i.d, materialized)
            val cardIcon = icon
            if (cardIcon == null) {
                // The two branches use different group keys so the icon and no-icon layouts keep
                // separate slots; both groups close at the composer.endReplaceGroup() below.
                composer.startReplaceGroup(1603994319)
            } else {
                composer.startReplaceGroup(1603994320)
                // containerColor is passed only to this icon call, so without an icon it has no
                // effect on the card.
                v1_2.a(cardIcon, null, base.size(48.dp), containerColor, composer, 432, 0)
            }
            composer.endReplaceGroup()
            val typography = x3_2.a
            val titleStyle = (composer.consume(typography) as w3_2).f
            val bold = FontWeight.Bold
            val centered = j1.k_2(3)
            val titleColor = DialogComponents.buttonColor
            t3_2.b(title, null, titleColor, 0L, null, bold, 0L, centered, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 64986)
            // Title and subtitle read different members, f and k, of the same consumed value, and
            // lineHeight is also taken from inside k.
            val bodyStyle = (composer.consume(typography) as w3_2).k
            val bodyColor = r_2.b(0.8f, r_2.b)
            val lineHeight = (composer.consume(typography) as w3_2).k.b.c
            val centeredBody = j1.k_2(3)
            t3_2.b(subtitle, null, bodyColor, 0L, null, null, 0L, centeredBody, lineHeight, 0, false, 0, 0, bodyStyle, composer, 384, 0, 63994)
            B.d_2.c(composer, base.height(8.dp))
            // confirmText labels the button shown when onSecondaryClick is non-null, and
            // dismissText labels the button shown when showCancel is true.
            DialogComponents.showConfirmDialog(onPrimaryClick, onSecondaryClick, confirmText, dismissText, showCancel, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
