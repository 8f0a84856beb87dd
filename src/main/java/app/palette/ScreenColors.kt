package app.palette

import app.theme.ThemeColors

/** The colours of the screens with their own bar. */
object ScreenColors {
    val barColor: Long = ThemeColors.barColor
}
