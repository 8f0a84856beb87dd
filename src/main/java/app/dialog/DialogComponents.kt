/*
 * Builds the dialogs from composable functions that track their own parameter changes. Each one
 * opens a restart group, folds composer results into dirty bits, skips its body when the tested
 * bits show no change, and registers a rerun of itself through updateScope. showErrorDialog and
 * showSuccessDialog fix a title, icon and colour and call showAlertDialog. showAlertDialog passes
 * onDismiss and a lambda that calls showInfoCard to e6.d_2.b. showInfoCard wraps a new
 * CardContent, which ends by calling showConfirmDialog for the buttons.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import B.k0_2
import B.k_2
import B0.w_2
import N0.i
import Y.P2_2
import Y.n_2
import app.lambdas.SwitchLambda
import app.icons.IconCache
import app.dratavan.ContentSlotLambda
import app.dratavan.asContent
import o0.m_2
import v0.I_2
import v0.O_2
import v0.r_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DialogComponents {
    /**
     * CardContent reads this for the title text, and showConfirmDialog passes it to n_2.a for both
     * P2_2.a buttons. accentColor is derived from it once, when the object is initialised.
     */
    @JvmField
    val buttonColor: Long = I_2.e(1, 29, 77)

    /** The text buttons' label colour: the dialogs' navy. */
    val accentColor: Color = Color(buttonColor.toULong())

    init {
        I_2.d(4291176488L)
    }

    @JvmStatic
    fun showAlertDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: (() -> Unit)?,
                        confirmText: String?, dismissText: String?, icon: B0.g_2?, containerColor: Long,
                        showCancel: Boolean, composer: Composer, changed: Int, changed1: Int) {
        composer.startRestartGroup(1248108677)
        // Each parameter owns two bits, shifted left by three per position: title gets 4 when the
        // composer reports a change and 2 when not, message 32 or 16, onDismiss 256 or 128. A slot
        // that the caller's changed already fills is kept and not compared.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(message)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
        }
        // bits of changed1 mark the parameters left at their defaults
        val confirmDefault = changed1 and 0x10
        var confirm = confirmText
        if (confirmDefault != 0) {
            // 0x6000 sets bit 13, the bit the skip mask tests for this slot, so a defaulted
            // confirmText never makes the body run. dismissText (0x30000, bit 16) and showCancel
            // (0x30000000, bit 28) are handled the same way.
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(confirmText)) 16384 else 8192)
        }
        val dismissDefault = changed1 and 0x20
        var dismiss = dismissText
        if (dismissDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(dismissText)) 131072 else 65536)
        }
        val withIcon = dirty or (if (composer.changed(icon)) 1048576 else 524288)
        var flags = 0x6000000 or withIcon
        val cancelDefault = changed1 and 0x200
        var cancel = showCancel
        if (cancelDefault != 0) {
            flags = 0x36000000 or withIcon
        } else if ((0x30000000 and changed) == 0) {
            flags = flags or (if (composer.changed(showCancel)) 536870912 else 268435456)
        }
        // Trace: 0x12492493 tests bit 0 plus the lower bit of each of the ten slots (2, 16, 128
        // and so on). With all ten lower bits set and bit 0 clear, the result is 306783378 and the
        // body is skipped. A changed slot contributes its upper bit instead, so the body runs.
        if (composer.shouldExecute((0x12492493 and flags) != 306783378, flags and 1)) {
            // Defaults are applied only in this branch; after a skip, confirm, dismiss and cancel
            // keep the passed values. The rerun below passes those values with the same changed1,
            // so the defaults are applied again on that run.
            if (confirmDefault != 0) {
                confirm = "Aceptar"
            }
            if (dismissDefault != 0) {
                dismiss = "Cancelar"
            }
            if (cancelDefault != 0) {
                cancel = true
            }
            // (flags shr 6) and 0xe moves onDismiss's 256 or 128 down to 4 or 2, the first slot of
            // this call. The content lambda calls showInfoCard with changed 0, so showInfoCard
            // compares every argument itself.
            e6.d_2.b(onDismiss, n1.t_2(4), k0.d_2.e(-1578121970, { c: Composer, _: Int ->
                showInfoCard(title, message, onDismiss, onConfirm, confirm, dismiss, icon, containerColor, cancel, c, 0)
            }, composer), composer, ((flags shr 6) and 0xe) or 0x1b0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c: Composer, _: Int ->
                showAlertDialog(title, message, onDismiss, onConfirm, confirm, dismiss, icon, containerColor, cancel, c,
                    changed or 1, changed1)
            }
        }
    }

    /**
     * Through CardContent, onConfirm here carries the dialog's onDismiss, and onCancel carries its
     * onConfirm. After the optional showCancel button, exactly one more button follows. With
     * onCancel it shows confirmText and clicks through a remembered SwitchLambda; without onCancel
     * it calls onConfirm directly.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showConfirmDialog(onConfirm: () -> Unit, onCancel: (() -> Unit)?, confirmText: String?, dismissText: String?, showCancel: Boolean,
                          composer: Composer, changed: Int) {
        composer.startRestartGroup(1738403840)
        // showCancel uses bits 16 and 17 (131072 or 65536), and the skip mask 0x10493 checks bit
        // 16 among them.
        val dirty = changed or (if (composer.changedInstance(onConfirm)) 4 else 2) or (if (composer.changedInstance(onCancel)) 32 else 16) or
                (if (composer.changed(confirmText)) 256 else 128) or (if (composer.changed(dismissText)) 2048 else 1024) or
                (if (composer.changed(showCancel)) 131072 else 65536)
        // Trace: five comparisons reporting no change give 2, 16, 128, 1024 and 65536, which sum
        // to 66706. Masked with 0x10493 that stays 66706 while bit 0 is clear, so the body is
        // skipped. A changed onConfirm gives 4 instead of 2, bit 1 drops out and the body runs.
        if (composer.shouldExecute((dirty and 0x10493) != 66706, dirty and 1)) {
            val base = m_2.a
            val fill = Modifier.fillMaxWidth()
            val measurePolicy = k0_2.a(k_2.b, o0.c_2.o, composer, 54)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = o0.a_2.c(composer, fill)
            // emit the row node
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
            // When showCancel is true, this button calls onConfirm and shows dismissText as its
            // text; the only non-zero padding value is the third one, 8.
            if (showCancel) {
                composer.startReplaceGroup(-208531507)
                P2_2.h(onConfirm, base.padding(end = 8.dp), false, null, null,
                    null, k0.d_2.e(-800997956, ContentSlotLambda(dismissText ?: "", 1).asContent(), composer), composer, 0x30000030 or (dirty and 0xe), 508)
            } else {
                composer.startReplaceGroup(-213750946)
            }
            composer.endReplaceGroup()
            if (onCancel != null) {
                composer.startReplaceGroup(-208145650)
                val colors = n_2.a(buttonColor, 0L, composer, 14)
                val shape = RoundedCornerShape(8.dp)
                // 0x70 and 0xe are the slots of onCancel and onConfirm. A value of 32 or 4 means
                // the composer saw a new instance, and the click handler is then rebuilt;
                // otherwise the one remembered from the last run is reused.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = SwitchLambda(11, onCancel, onConfirm)
                    composer.updateRememberedValue(onClick)
                }
                P2_2.a(onClick as () -> Unit, null, false, shape, colors, null, null,
                    k0.d_2.e(-1469310298, ContentSlotLambda(confirmText ?: "", 2).asContent(), composer), composer, 805306368, 486)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-207626400)
                val colors = n_2.a(buttonColor, 0L, composer, 14)
                // This branch labels the button with InfoBanner.buttonContent, so confirmText has
                // no effect when onCancel is null.
                P2_2.a(onConfirm, null, false, RoundedCornerShape(8.dp), colors, null, null, InfoBanner.buttonContent, composer,
                    (dirty and 0xe) or 0x30000000, 486)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c: Composer, _: Int -> showConfirmDialog(onConfirm, onCancel, confirmText, dismissText, showCancel, c, changed or 1) }
        }
    }

    /**
     * Every argument is compared here whatever bits the caller set, and the skip test matches
     * showAlertDialog's. Each run builds a new CardContent from the current arguments.
     */
    @JvmStatic
    fun showInfoCard(title: String, message: String, onDismiss: () -> Unit, onConfirm: (() -> Unit)?,
                     confirmText: String?, dismissText: String?, icon: B0.g_2?, containerColor: Long,
                     showCancel: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2078047519)
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(message)) 32 else 16) or
                (if (composer.changedInstance(onDismiss)) 256 else 128) or (if (composer.changedInstance(onConfirm)) 2048 else 1024) or
                (if (composer.changed(confirmText)) 16384 else 8192) or (if (composer.changed(dismissText)) 131072 else 65536) or
                (if (composer.changed(icon)) 1048576 else 524288) or (if (composer.changed(containerColor)) 8388608 else 4194304) or
                (if (composer.changed(false)) 67108864 else 33554432) or (if (composer.changed(showCancel)) 536870912 else 268435456)
        if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            P2_2.c(Modifier.fillMaxWidth().padding(24.dp), RoundedCornerShape(16.dp),
                P2_2.i(r_2.d, composer, 6), P2_2.j(62, 8f), null,
                k0.d_2.e(-572450477, CardContent(containerColor, icon, onDismiss, onConfirm, title, message,
                    confirmText, dismissText, showCancel), composer), composer, 196614, 16)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c: Composer, _: Int ->
                showInfoCard(title, message, onDismiss, onConfirm, confirmText, dismissText, icon, containerColor,
                    showCancel, c, changed or 1)
            }
        }
    }

    /**
     * The mask 0x91 with target 144 tests only bit 0 and the lower bits of message and onDismiss.
     * A change to title or confirmText alone therefore never makes the body run.
     */
    @JvmStatic
    fun showErrorDialog(title: String?, message: String, onDismiss: () -> Unit, confirmText: String?, composer: Composer,
                        changed: Int, changed1: Int) {
        var errorTitle = title
        composer.startRestartGroup(1883431820)
        val dirty = (if ((changed and 0x30) == 0) changed or (if (composer.changed(message)) 32 else 16) else changed) or
                (if (composer.changedInstance(onDismiss)) 256 else 128)
        val buttonText: String?
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if ((changed1 and 1) != 0) {
                errorTitle = "Error"
            }
            // 0x30c00c06 fills the title, onConfirm and showCancel slots so showAlertDialog does
            // not compare them, and it also sets containerColor's bit 22 for its skip test.
            // changed1 304 (0x130) sets 0x10 and 0x20 but not 0x200, so the null texts become
            // "Aceptar" and "Cancelar" while showCancel stays true.
            showAlertDialog("Error", message, onDismiss, null, null, null, Icons.Filled.Error, I_2.d(4292030255L), true, composer,
                (dirty and 0x70) or 0x30c00c06 or (dirty and 0x380), 304)
            buttonText = "Aceptar"
        } else {
            composer.skipToGroupEnd()
            buttonText = confirmText
        }
        val finalTitle = errorTitle
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c: Composer, _: Int ->
                showErrorDialog(finalTitle, message, onDismiss, buttonText, c, changed or 1, changed1)
            }
        }
    }

    /**
     * changed or 6 fills the title slot before any comparison, so the mask 0x93 always finds bit 1
     * set. Trace: an unchanged message (16) and onDismiss (128) with bit 0 clear give 146, and the
     * body is skipped.
     */
    @JvmStatic
    fun showSuccessDialog(title: String?, message: String, onDismiss: () -> Unit, confirmText: String?, composer: Composer,
                          changed: Int) {
        composer.startRestartGroup(537637041)
        val withTitle = changed or 6
        val dirty = (if ((changed and 0x30) == 0) withTitle or (if (composer.changed(message)) 32 else 16) else withTitle) or
                (if (composer.changedInstance(onDismiss)) 256 else 128)
        val buttonText: String?
        val dialogTitle: String?
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // check mark icon, built once and cached
            var check = IconCache.checkIcon
            if (check == null) {
                val size = 24.0f
                val builder = B0.f_2("Check", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = O_2(I_2.c(0))
                val stroke = O_2(I_2.d(4278190080L))
                val path = arrayListOf(B0.p_2(5.0f, 12.0f), w_2(5.0f, 5.0f), w_2(10.0f, -10.0f))
                B0.f_2.d(builder, path, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1, 4.0f)
                check = builder.e()
                IconCache.checkIcon = check
            }
            // With showCancel false and onConfirm null, the button row built further down holds
            // only the button that calls onDismiss with InfoBanner.buttonContent. The error
            // dialog's true adds a first "Cancelar" button, which also calls onDismiss.
            showAlertDialog("\u00c9xito", message, onDismiss, null, null, null, check, I_2.d(4281896508L), false, composer,
                (dirty and 0x70) or 0x30c00c06 or (dirty and 0x380), 304)
            buttonText = "Aceptar"
            dialogTitle = "\u00c9xito"
        } else {
            composer.skipToGroupEnd()
            dialogTitle = title
            buttonText = confirmText
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c: Composer, _: Int ->
                showSuccessDialog(dialogTitle, message, onDismiss, buttonText, c, changed or 1)
            }
        }
    }
}
