// Material3's progress indicator tokens under a readable renamed name (tokens.ProgressTokens).
package tokens

import androidx.compose.ui.unit.dp

object ProgressTokens {
    val trackHeight = 4.dp
}
