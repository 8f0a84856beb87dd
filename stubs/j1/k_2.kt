// Compose UI's TextAlign under its obfuscated name (j1.k_2), built from its value: 1 left, 2 right,
// 3 center, 4 justify, 5 start, 6 end.
@file:Suppress("ClassName")

package j1

import androidx.compose.ui.text.style.TextAlign

class k_2(val value: Int) {
    fun align(): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
