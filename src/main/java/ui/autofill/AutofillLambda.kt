/*
 * Adapts an untyped four-argument callback to one of two actions chosen by kind. Kind 0 writes
 * view bounds into a ViewStructure target. Any other kind forwards a key and composable content to
 * the target function, skipping it when Compose allows.
 */
package ui.autofill

import android.view.ViewStructure
import androidx.compose.runtime.Composer

class AutofillLambda(
    val kind: Int,
    val target: Any,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (kind) {
            0 -> {
                // setDimens takes a width and height, so a box from (10, 20) to (110, 70) becomes
                // 100 by 50, with zero scroll.
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                (target as ViewStructure).setDimens(
                    left, top, 0, 0, right - left, bottom - top,
                )
                Unit
            }
            else -> {
                val suffixKey = p1 as String
                val content = p2 as Function2<*, *, *>
                val composer = p3 as Composer
                // Zero 0xe bits mean the caller left the first argument's state open, so
                // composer.changed decides: 4 if changed, else 2.
                val changed = (p4 as Number).toInt()
                // Compose change flags: skip when both arguments are unchanged and the composer allows skipping
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composer.changed(suffixKey)) 4 else 2) or changed
                } else {
                    changed
                }
                // The content argument is checked the same way in the 0x70 bits: 32 if changed,
                // else 16.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(content)) 32 else 16
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The target receives the flags computed here, masked to 0x7e.
                    @Suppress("UNCHECKED_CAST")
                    (target as (Any?, Any?, Any?, Any?) -> Any?).invoke(
                        suffixKey, content, composer, dirty and 0x7e,
                    )
                }
                Unit
            }
        }

}
