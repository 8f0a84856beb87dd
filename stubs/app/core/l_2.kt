// Compose UI's font weights under an obfuscated name in a renamed package (app.core.l_2).
@file:Suppress("ClassName")

package app.core

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val g = FontWeight.Normal
    @JvmField val h = FontWeight.Medium
    @JvmField val i = FontWeight.Bold
}
