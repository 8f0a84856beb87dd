package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours as the packed values that lowered code passes on. */
object ThemeColors {
    /** Navy, the bars' colour. */
    val barColor: Long = Color(0xFF011D4D).value.toLong()
    /** The red accent. */
    val accentColor: Long = Color(0xFFC62828).value.toLong()
    /** The search fields' background: the navy of the bars, lighter. */
    val fieldBackground: Long = Color(0xFF1E3A6E).value.toLong()
}
