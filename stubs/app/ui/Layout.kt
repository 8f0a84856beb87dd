// Compose UI's Modifier and alignments under readable renamed names (app.ui.BaseModifier,
// app.ui.Alignments).
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val none: Modifier = Modifier
}

object Alignments {
    @JvmField val centerHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
}
