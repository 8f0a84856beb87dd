/*
 * Shows the requests' status chips. Each chip's selection comes from comparing its label with
 * title, so the row holds no state of its own.
 */
package app.ui.payments

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The requests' status chips; title is the selected one, and a click hands its label to onAction. */
@Composable
fun StatusFilterRow(title: String, onAction: (String) -> Unit) {
    // Horizontal scrolling lets the five chips overflow narrow screens instead of squeezing.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The labels are the SolicitudStatus names plus "TODAS". A title matching none of them
        // selects no chip, and clicking the already selected chip still calls onAction.
        listOf("TODAS", "PENDIENTE", "ACEPTADA", "COMPLETADA", "CANCELADA").forEach { label ->
            FilterChip(selected = label == title, onClick = { onAction(label) }, label = { Text(label) })
        }
    }
}
