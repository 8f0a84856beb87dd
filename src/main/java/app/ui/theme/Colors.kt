package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's text colours as the packed values that lowered code passes on. */
object Colors {
    val content: Long = Color(0xFF011D4D).value.toLong()

    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
