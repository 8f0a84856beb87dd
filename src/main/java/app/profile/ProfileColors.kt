package app.profile

import app.theme.ThemeColors

/** The profile screen's colours. */
object ProfileColors {
    val barColor: Long = ThemeColors.barColor
}
