package app.profile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import c0.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.GameStatus

/**
 * The bet card's labels and the stats list, in the form the compiled cards call them: the composer
 * and change flags come last.
 */
object BetUiKt {
    @JvmStatic
    fun typeLabel(label: String, composer: Composer, changed: Int) = composer.emit {
        Text(label, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    }

    @JvmStatic
    fun statusLabel(status: GameStatus, composer: Composer, changed: Int) = composer.emit {
        val (text, color) = when (status) {
            GameStatus.pending -> "Pendiente" to Color(0xFFFFD700)
            GameStatus.win -> "Ganada" to Color(0xFF4CAF50)
            GameStatus.loss -> "Perdida" to Color(0xFFF44336)
        }
        Text(text, color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
    }

    /** One row per entry: the label on the left, its value on the right. */
    @JvmStatic
    fun statisticsList(stats: Map<Any?, Any?>, composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            stats.forEach { (label, value) ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("$label", color = Color.White.copy(alpha = 0.8f))
                    Text("$value", color = Color.White, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
