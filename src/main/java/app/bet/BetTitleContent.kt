/*
 * Shows the bet's name under a fixed "Apuesta - " prefix as a white, horizontally centred small
 * headline.
 */
package app.bet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

@Composable
fun BetTitleContent(bet: BetTypeInfo) {
    // The Column centres its single Text, so a long bet name wraps around the centre line.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "Apuesta - ${bet.name}",
            style = MaterialTheme.typography.headlineSmall,
            color = Color.White
        )
    }
}
