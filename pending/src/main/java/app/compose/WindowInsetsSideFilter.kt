/*
 * Wraps another SideValues and passes its value through for a side only when that side's bit is
 * set in the sides mask; otherwise the side reports 0. Top and bottom check one fixed bit each.
 * Start and end check a different bit for LTR and RTL, so one mask can turn on a side for only one
 * layout direction. Equality, hashing and the text form all depend on both the delegate and the
 * mask.
 */
package app.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class WindowInsetsSideFilter(val delegate: SideValues, val sides: Int) : SideValues {

    // Bit 8 enables this side for LTR layouts, bit 1 for RTL layouts.
    override fun start(density: Density, layoutDirection: LayoutDirection): Int =
        if (((if (layoutDirection == LayoutDirection.Ltr) 8 else 1) and sides) != 0) {
            delegate.start(density, layoutDirection)
        } else {
            0
        }

    /**
     * Bit 0x20 gates the bottom side and 0x10 gates the top. For example, sides = 48 (0x10 or
     * 0x20) passes top and bottom through, while start and end return 0 in both directions because
     * bits 8, 4, 2 and 1 are all clear.
     */
    override fun bottom(density: Density): Int =
        if ((sides and 0x20) != 0) delegate.bottom(density) else 0

    override fun top(density: Density): Int = if ((sides and 0x10) != 0) delegate.top(density) else 0

    // Bit 4 enables this side for LTR layouts, bit 2 for RTL layouts.
    override fun end(density: Density, layoutDirection: LayoutDirection): Int =
        if (((if (layoutDirection == LayoutDirection.Ltr) 4 else 2) and sides) != 0) {
            delegate.end(density, layoutDirection)
        } else {
            0
        }

    /**
     * Two filters are equal when their delegates are equal and their masks match, so separately
     * built filters with equal parts are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WindowInsetsSideFilter) return false
        return delegate == other.delegate && sides == other.sides
    }

    /**
     * Combines the same two fields that equals compares, so filters that are equal also hash the
     * same.
     */
    override fun hashCode(): Int =
        delegate.hashCode() * 31 + sides.hashCode()

    override fun toString(): String {
        val sideNames = StringBuilder()
        // Each check requires every bit of the constant it names, so a constant that spans several
        // bits is listed only when all of them are set. Names are appended in this fixed order,
        // whatever order the mask was built in.
        if ((sides and WindowInsetsSides.Start) == WindowInsetsSides.Start) {
            WindowInsetsSides.appendSide(sideNames, "Start")
        }
        if ((sides and WindowInsetsSides.Left) == WindowInsetsSides.Left) {
            WindowInsetsSides.appendSide(sideNames, "Left")
        }
        if ((sides and 0x10) == 16) {
            WindowInsetsSides.appendSide(sideNames, "Top")
        }
        if ((sides and WindowInsetsSides.End) == WindowInsetsSides.End) {
            WindowInsetsSides.appendSide(sideNames, "End")
        }
        if ((sides and WindowInsetsSides.Right) == WindowInsetsSides.Right) {
            WindowInsetsSides.appendSide(sideNames, "Right")
        }
        if ((sides and 0x20) == 32) {
            WindowInsetsSides.appendSide(sideNames, "Bottom")
        }
        // The text wraps the delegate's own string form and the collected side names into the form
        // "(delegate only WindowInsetsSides(names))".
        return buildString {
            append("(")
            append(delegate)
            append(" only ")
            append("WindowInsetsSides(" + sideNames.toString() + ")")
            append(")")
        }
    }
}
