// Compose UI's font weights under a readable renamed name (app.font.FontWeights).
package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val labelWeight = FontWeight.Medium
    @JvmField val headingWeight = FontWeight.Bold
}
