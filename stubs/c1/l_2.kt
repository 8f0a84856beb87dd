// Compose UI's font weights under their obfuscated name (c1.l_2).
@file:Suppress("ClassName")

package c1

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val g = FontWeight.Normal
    @JvmField val h = FontWeight.Medium
    @JvmField val i = FontWeight.Bold
}
