// Compose UI's font weights under a readable renamed name (text.TextWeight).
package text

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val Medium = FontWeight.Medium
    @JvmField val SemiBold = FontWeight.SemiBold
    @JvmField val Bold = FontWeight.Bold
    @JvmField val Black = FontWeight.Black
}
