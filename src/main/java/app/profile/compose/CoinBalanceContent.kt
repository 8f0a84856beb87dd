/*
 * Shows a coin balance as one horizontal row: a fixed-size tinted coin icon followed by a white
 * text line built from the amount and a label, the two vertically centred and spaced 8 dp apart.
 */
package app.profile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.coinIcon

@Composable
fun CoinBalanceContent(amount: Int, label: String) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = coinIcon(),
            contentDescription = "Monedas",
            modifier = Modifier.size(20.dp),
            tint = Color(0xFFFFD700)
        )
        // The amount and label are joined with one space; for example, amount 150 with label
        // "monedas" renders as "150 monedas", and a negative amount keeps its minus sign.
        Text(
            text = "$amount $label",
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium
        )
    }
}
