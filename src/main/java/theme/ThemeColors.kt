package theme

import androidx.compose.ui.graphics.Color

/** The bottom bar's colours, as the packed values that lowered code passes on. */
object ThemeColors {
    val unselected: Long = Color(0xFF9E9E9E).value.toLong()
}

/** The wallet's top bar: the app's navy. */
val TopBarColor = Color(0xFF011D4D)

/** The wallet's confirmation dialog colour, as the packed value that lowered code passes on. */
object AppColors {
    val iconTint: Long = Color(0xFF011D4D).value.toLong()
}
