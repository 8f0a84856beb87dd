/*
 * Builds the bet entry screen. BetForm picks a BetTypeInfo from the game type string, creates the
 * form's remembered state and passes it to BetFormContent inside a Scaffold whose back arrow pops
 * the Voyager navigator. It also watches the view model's uiState and, while showDialog is set,
 * shows a result dialog that dismisses through setShowDialog(false). NumberInputs and
 * NumberTextField draw the per-number fields, which lock once a serie has been picked, while
 * BetTypeHeader and DetailRow are display pieces styled white on translucent for the navy
 * background.
 */
package app.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import session.SessionManager
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import app.dialog.DialogComponents
import app.dialog.showErrorDialog
import androidx.compose.runtime.currentComposer
import org.koin.compose.getKoin

/**
 * Background of the whole form in BetFormContent; this Color constructor takes 0–255 channel
 * values.
 */
val navyColor = Color(1, 29, 77)
val grayColor = Color(0xFFC62828)
/**
 * Puts a label and a value at opposite ends of a full-width row. A blank or whitespace-only value
 * is replaced by "No especificado", so the right side is never empty.
 */
@Composable
fun DetailRow(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = if (value.isBlank()) "No especificado" else value,
            color = Color.White,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
/**
 * Shows a bet type's name, description and example in a translucent card, with alpha 1.0, 0.8 and
 * 0.6 ranking the three lines. For an unknown type all three strings are empty.
 */
@Composable
fun BetTypeHeader(betTypeInfo: BetTypeInfo) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.1f))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = betTypeInfo.name,
                color = Color.White,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = betTypeInfo.description,
                color = Color.White.copy(alpha = 0.8f)
            )
            Text(
                text = betTypeInfo.example,
                color = Color.White.copy(alpha = 0.6f)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BetForm(
    typeGame: String,
    model: BetViewModel,
) {
    // collectAsState recomposes the screen on each uiState emission. The same State is handed to
    // BetFormContent, so both read one game status.
    val uiState = model.uiState.collectAsState()
    // When true, the NumberPickerDialog opens. The add button in NumberInputs sets it, and the
    // dialog's dismiss clears it.
    val serieSelected = remember { mutableStateOf(false) }
    // The user comes from the SessionManager resolved through Koin. Its isAdmin flag decides
    // whether the note field is shown and required.
    val user: User = getKoin().get<SessionManager>().user.value

    // Only an ApiState.Error game shows the error dialog with its message; any other state shows
    // the success text. Both dismiss paths clear showDialog, which hides the dialog on the next
    // composition.
    if (uiState.value.showDialog) {
        if (uiState.value.game is ApiState.Error) {
            val error = uiState.value.game as ApiState.Error
            showErrorDialog(
                title = "Error",
                message = error.message,
                onDismiss = { model.setShowDialog(false) }
            )
        } else {
            DialogComponents.showSuccessDialog(null, "La apuesta fue completada con éxito", { model.setShowDialog(false) }, null, currentComposer, 0)
        }
    }

    // This is keyed on typeGame, so it is rebuilt only when the type string changes. cantNumbers
    // sets how many inputs appear and infoDetail sets their placeholders; Candado gives three
    // fields, Número 1 to 3. Matching is exact and case-sensitive, and any other string yields
    // zero inputs and a blank title.
    val betTypeInfo = remember(typeGame) {
        when (typeGame) {
            "Candado" -> BetTypeInfo(
                name = "Candado",
                description = "Apostar a tres números",
                cantNumbers = 3,
                infoDetail = listOf("Número 1", "Número 2", "Número 3"),
                example = "Ej: 45, 56, 67"
            )

            "Centena" -> BetTypeInfo(
                name = "Centena",
                description = "Apostar a un número de 3 dígitos",
                cantNumbers = 1,
                infoDetail = listOf("Número (000-999)"),
                example = "Ej: 456"
            )

            "Corrido" -> BetTypeInfo(
                name = "Corrido",
                description = "Apostar a dos números",
                cantNumbers = 2,
                infoDetail = listOf("Número 1", "Número 2"),
                example = "Ej: 45, 56"
            )

            "Fijo" -> BetTypeInfo(
                name = "Fijo",
                description = "Apostar a un número específico o una serie de números del 00 al 99",
                cantNumbers = 1,
                infoDetail = listOf("Número (00-99)"),
                example = "Ej: 45 o 23, 33, 53, 63"
            )

            "Parle" -> BetTypeInfo(
                name = "Parle",
                description = "Apostar a dos números",
                cantNumbers = 2,
                infoDetail = listOf("Número 1", "Número 2"),
                example = "Ej: 45-56"
            )

            else -> BetTypeInfo("", "", 0, emptyList(), "")
        }
    }

    // The list is sized from cantNumbers at first composition. remember has no key, so a later
    // typeGame change keeps the old size until the reset after a successful bet rebuilds it.
    val numberInputs = remember { mutableStateOf(List(betTypeInfo.cantNumbers) { "" }) }
    val noteInput = remember { mutableStateOf("") }
    val firstNumberInput = remember { mutableStateOf("") }
    // Holds the note text; each placed bet stores it as its note.
    val serieInput = remember { mutableStateOf("") }
    val navigator = LocalNavigator.currentOrThrow
    // Bets confirmed while this screen lives, kept only in composition state.
    val bets = remember { mutableStateOf(emptyList<PlacedBet>()) }
    // A non-empty list means a serie was picked. The single-number fields are then hidden and the
    // amount counts once per number.
    val selectedNumbers = remember { mutableStateOf(emptyList<Int>()) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = betTypeInfo.name) },
                navigationIcon = {
                    IconButton(onClick = { navigator.pop() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        BetFormContent(
            paddingValues = paddingValues,
            betTypeInfo = betTypeInfo,
            viewModel = model,
            user = user,
            screenState = uiState,
            selectedNumbers = selectedNumbers,
            numberInputs = numberInputs,
            serieSelected = serieSelected,
            firstNumberInput = firstNumberInput,
            serieInput = serieInput,
            bets = bets
        )
    }

}

/**
 * The enabled flag is not passed to TextField, so a disabled field still takes focus. Its edits
 * are simply dropped in the callback. KeyboardType.Number only picks the keyboard, so non-digit
 * text can still arrive.
 */
@Composable
fun NumberTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    enabled: Boolean,
    modifier: Modifier
) {
    TextField(
        value = value,
        onValueChange = { if (enabled) onValueChange(it) },
        modifier = modifier,
        placeholder = { Text(text = placeholder) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = Color.White,
            focusedIndicatorColor = Color.White.copy(alpha = 0.8f),
            unfocusedIndicatorColor = Color.White.copy(alpha = 0.4f)
        )
    )
}

/**
 * Each field reports its index and new text through onNumberInputChange. Placeholders fall back to
 * an empty string when infoDetail is shorter than the input list.
 */
@Composable
fun NumberInputs(
    betTypeInfo: BetTypeInfo,
    numberInputs: List<String>,
    onNumberInputChange: (Int, String) -> Unit,
    onShowSelectSerie: () -> Unit,
    selectedNumbers: List<Int>,
    cleanSerie: () -> Unit,

    ) {

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.1f))
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            numberInputs.forEachIndexed { index, input ->
                NumberTextField(
                    value = input,
                    onValueChange = { onNumberInputChange(index, it) },
                    placeholder = betTypeInfo.infoDetail.getOrElse(index) { "" },
                    enabled = selectedNumbers.isEmpty(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // With no serie the add button asks for the picker. Otherwise the picked numbers are
            // listed, comma-joined, with a clear button that empties them.
            if (selectedNumbers.isEmpty()) {
                IconButton(onClick = onShowSelectSerie) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null, tint = Color.White)
                }
            } else {
                Text(
                    text = selectedNumbers.joinToString(", "),
                    color = Color.White
                )
                IconButton(onClick = cleanSerie) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null, tint = Color.White)
                }
            }
        }
    }

}
