/*
 * Building blocks for a betting form: amount and note fields, a confirm card, a tappable number
 * grid, a bottom-sheet number picker and a summary list of placed bets. The composables keep no
 * state of their own. Each takes its current values and callbacks from the caller and reports
 * edits back through those callbacks, so the caller owns the text, the selection and the loading
 * state. The confirm button and the number toggles draw their inner content by invoking
 * BetScreenContent and NumberBadge directly with the current composer. The file-level opt-in
 * covers the experimental Material 3 APIs used here, such as ModalBottomSheet.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.bet.ui

import app.ui.dashboard.DashboardLambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bet.PlacedBet

/**
 * The field shows betAmount and passes each edit, unfiltered, to onBetAmountChange, so any numeric
 * checking or parsing is left to the caller. The faint background comes from the card, because the
 * field's own container and indicator colors are all transparent.
 */
@Composable
fun BetAmountField(betAmount: String, onBetAmountChange: (String) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray.copy(alpha = 0.1f))
    ) {
        TextField(
            value = betAmount,
            onValueChange = onBetAmountChange,
            label = { Text("Monto de apuesta") },
            placeholder = { Text("Ingrese el monto") },
            leadingIcon = { Text("$") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * numbers holds the typed entries and selectedNumbers the grid picks. Because all() is true on an
 * empty list, numbers = [] passes the number check by itself. numbers = ["12", ""] with no picks
 * fails it and keeps the button disabled.
 */
@Composable
fun ConfirmBetSection(
    title: String?,
    numbers: List<String>,
    betAmount: String,
    note: String,
    onConfirmBet: () -> Unit,
    isLoading: Boolean,
    noteRequired: Boolean,
    selectedNumbers: List<Int>
) {
    // Numbers must all be filled in unless some were picked; the note only counts when required.
    val isConfigurationValid = (numbers.all { it.isNotEmpty() } || selectedNumbers.isNotEmpty()) &&
        !betAmount.isBlank() &&
        (!noteRequired || !note.isBlank())

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray.copy(alpha = 0.1f))
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            title?.let { Text(text = it, fontWeight = FontWeight.Bold, modifier = Modifier.padding(12.dp)) }
            // The button is also disabled while loading, so onConfirmBet cannot be tapped again
            // while a request is pending.
            Button(
                onClick = onConfirmBet,
                enabled = isConfigurationValid && !isLoading,
                modifier = Modifier.fillMaxWidth().padding(12.dp)
            ) {
                // Mode 0 selects the add-bet content. The Button's RowScope goes in as the scope
                // argument, which BetScreenContent does not use. The spinner, spacer and text end
                // up side by side because the button lays its content out in a row.
                BetScreenContent(isLoading, 0).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The label marks the note as optional; whether it is really needed is decided by
 * ConfirmBetSection's noteRequired flag.
 */
@Composable
fun NoteField(note: String, onNoteChange: (String) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray.copy(alpha = 0.1f))
    ) {
        TextField(
            value = note,
            onValueChange = onNoteChange,
            label = { Text("Nota (opcional)") },
            placeholder = { Text("Ingrese una nota") },
            singleLine = false,
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * A null numbers list renders an empty grid. The grid has ten fixed columns inside a fixed 400 dp
 * height, so 100 numbers make ten rows of 36 dp badges plus nine 4 dp gaps, 396 dp in all, and
 * longer lists scroll inside that height. A tap only reports the value, and the caller decides how
 * the selection changes.
 */
@Composable
fun NumberGrid(numbers: List<Int>?, selectedNumbers: List<Int>, onNumberClick: (Int) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(10),
        modifier = Modifier.height(400.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(numbers.orEmpty()) { num ->
            NumberToggle(
                number = num,
                selected = num in selectedNumbers,
                onClick = { onNumberClick(num) }
            )
        }
    }
}

/**
 * Clipping to CircleShape keeps the click ripple inside the circle. The badge is drawn by invoking
 * NumberBadge with the current composer as its scope argument and 0 as its flags.
 */
@Composable
fun NumberToggle(number: Int, selected: Boolean, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.size(36.dp).clip(CircleShape),
        shape = CircleShape,
        color = Color.Transparent
    ) {
        NumberBadge(selected, number).invoke(currentComposer, 0)
    }
}

/**
 * The sheet is composed only while selected is true, so onDismiss must clear that flag in the
 * caller to close it. The sheet state is remembered inside the if, so each reopening starts from a
 * fresh state.
 */
@Composable
fun NumberPickerDialog(selected: Boolean, onDismiss: () -> Unit, selectedNumbers: List<Int>, onNumberSelected: (List<Int>) -> Unit) {
    if (selected) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(),
            shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
            containerColor = Color.LightGray,
            tonalElevation = 8.dp
        ) {
            // Passes the sheet's content scope and the current composer to DashboardLambda,
            // together with the current picks and the callback that takes a List<Int>.
            DashboardLambda(1, selectedNumbers, onNumberSelected).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The first $ is literal and the second starts the template, so an amount of 50 prints as "Monto:
 * $50". The note line is left out when note is null, but an empty note still prints.
 */
@Composable
fun BetSummaryItem(bet: PlacedBet) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray.copy(alpha = 0.05f))
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(text = "Monto: $${bet.amount}", fontWeight = FontWeight.Bold)
            Text(text = "Números: ${bet.numbers.joinToString(", ")}")
            bet.note?.let {
                Text(text = "Nota: $it")
            }
        }
    }
}

/**
 * Lists the bets in order, followed by one clear-all chip; with an empty list only the chip shows.
 */
@Composable
fun BetListActions(bets: List<PlacedBet>, onClearAll: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray.copy(alpha = 0.1f))
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            bets.forEach { bet -> BetSummaryItem(bet) }
            ActionButton(onClearAll)
        }
    }
}

/**
 * selected is fixed at false, so the chip always keeps its unselected colors and works as a plain
 * button that calls onClick.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    FilterChip(
        selected = false,
        onClick = onClick,
        label = { Text(text = "🧹 Limpiar todas las apuestas ", fontWeight = FontWeight.Medium) },
        colors = FilterChipDefaults.filterChipColors(
            containerColor = Color.LightGray.copy(alpha = 0.2f),
            labelColor = Color.LightGray
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = false,
            borderColor = Color.Transparent
        )
    )
}
