package colors

import androidx.compose.ui.graphics.Color

/** The number picker's text colour, as the packed value that lowered code passes on. */
object Palette {
    val main: Long = Color(0xFF011D4D).value.toLong()
}
