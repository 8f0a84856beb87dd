/*
 * Wraps a horizontal bias alignment as a cross-axis alignment, returning a zero-width item's
 * offset within size, mirrored for right-to-left.
 */
package app.compose

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.LayoutDirection

internal data class HorizontalCrossAxisAlignment(
    val horizontal: BiasAlignment.Horizontal
) : CrossAxisAlignment() {
    override fun align(size: Int, layoutDirection: LayoutDirection): Int {
        return horizontal.align(0, size, layoutDirection)
    }
    
}
