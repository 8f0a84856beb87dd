// Compose UI graphics under readable renamed names (app.graphics): colours from packed values, solid
// brushes, and the colour helpers the lowered screens use.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidFill = SolidColor

object ColorFactory {
    @JvmStatic fun fromInt(argb: Int): Color = Color(argb)
    @JvmStatic fun fromLong(argb: Long): Color = Color(argb)
}

object ColorValues {
    /** White, the content colour on the app's navy bars and cards. */
    @JvmField val contentColor: Long = Color.White.value.toLong()
    @JvmField val closeTint: Long = Color(0xFFC62828).value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
