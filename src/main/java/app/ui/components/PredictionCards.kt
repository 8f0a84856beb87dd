/*
 * Two cards for the predictions view. PredictionCard shows a title above one NumberBall on a card
 * of the given colour. PredictionSection shows a white card with an icon and title, then an
 * optional row of single numbers and one row per pair. Both pass isMainNumber = false to every
 * ball, and only PredictionCard passes isFirstCard = true.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.NumberBall

/** One predicted number under its bet type's name. */
@Composable
fun PredictionCard(title: String, number: String, color: Color, modifier: Modifier) {
    // The caller's modifier goes on the card itself, so a weighted Row can set its width.
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = color)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // isFirstCard = true marks these balls apart from the ones inside sections.
            NumberBall(number, isFirstCard = true, isMainNumber = false)
        }
    }
}

/** A bet type's predicted numbers: single numbers in a row, pairs one row each. */
@Composable
fun PredictionSection(title: String, numbers: List<String>, pairs: List<List<String>>, color: Color, icon: ImageVector) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The title doubles as the icon's content description, so the icon is announced
                // with the section name.
                Icon(icon, contentDescription = title, tint = color)
                Text(title, color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            }
            // An empty list skips the row entirely, so a pairs-only section has no blank row above
            // its pairs.
            if (numbers.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    numbers.forEach { NumberBall(it, isFirstCard = false, isMainNumber = false) }
                }
            }
            // Each inner list becomes its own row. For example, [["12","34"],["56","78"]] gives
            // two rows of two balls, and an empty pairs list adds nothing.
            pairs.forEach { pair ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    pair.forEach { NumberBall(it, isFirstCard = false, isMainNumber = false) }
                }
            }
        }
    }
}
