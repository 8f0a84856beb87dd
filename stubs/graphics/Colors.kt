// Compose UI colours under readable renamed names (graphics): packed colour values as lowered code
// passes them.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import v0.packed
import v0.unpackColor

/** A solid brush of a packed colour. */
fun SolidFill(color: Long) = SolidColor(unpackColor(color))

object Colors {
    /** White, the text colour on the app's navy cards. */
    @JvmField val base: Long = Color.White.packed()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = unpackColor(color).copy(alpha = alpha).packed()
}

object ColorFactory {
    @JvmStatic fun fromInt(argb: Int): Long = Color(argb).packed()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).packed()
}
