/*
 * Draws the bet filter card: a title row, a date prompt, the filter panel, and, when showExtras is
 * set, a download button and a search field for notes. All state comes from the caller through
 * filter, selectedDate, searchQuery and downloadState. User actions go back out only through the
 * callbacks, so nothing changes on screen until the caller passes new values in.
 */
package app.profile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BetFilterCard(
    filter: BetFilter,
    onFilterChange: (BetFilter) -> Unit,
    onDateClick: (Boolean) -> Unit,
    selectedDate: String,
    showExtras: Boolean,
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    onDownload: () -> Unit,
    downloadState: DownloadUiState,
) {
    Card {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "Filtrar Apuestas",
                    color = Color.White,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // SpaceBetween pushes the download button to the far end of the title row. Without
                // showExtras the title stands alone in the row.
                if (showExtras) {
                    downloadButton(onDownload, downloadState)
                }
            }
            Text(
                "Seleccionar fecha:",
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodyMedium
            )
            filterPanel(filter, onFilterChange, onDateClick, selectedDate)
            // The chosen date is shown as text only for the PERSONALIZADO filter. Every other
            // filter shows no date line here.
            if (filter == BetFilter.PERSONALIZADO) {
                Text(
                    "Fecha seleccionada: $selectedDate",
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            HorizontalDivider(color = Color.White.copy(alpha = 0.3f))
            // The search label and field appear below the divider only when showExtras is set, the
            // same flag that shows the download button.
            if (showExtras) {
                Text(
                    "Buscar en notas:",
                    color = Color.White.copy(alpha = 0.9f),
                    style = MaterialTheme.typography.bodyMedium
                )
                searchField(searchQuery, onSearchChange)
            }
        }
    }
}
