/*
 * Lays out the scrolling bet form and turns a successful submission into an entry of the local bet
 * list. All form state arrives as MutableState from BetForm, and the game status comes from
 * screenState. On ApiState.Success the inputs become a PlacedBet, every input and the serie are
 * cleared, and cleanGame is called.
 */
package app.bet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bet.ui.BetAmountField
import app.bet.ui.BetListActions
import app.bet.ui.ConfirmBetSection
import app.bet.ui.NoteField
import app.bet.ui.NumberPickerDialog
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import app.lambdas.ComposeLambda
import app.lambdas.SwitchLambda

@Composable
fun BetFormContent(
    paddingValues: PaddingValues,
    betTypeInfo: BetTypeInfo,
    viewModel: BetViewModel,
    user: User,
    screenState: State<BetState>,
    selectedNumbers: MutableState<List<Int>>,
    numberInputs: MutableState<List<String>>,
    serieSelected: MutableState<Boolean>,
    firstNumberInput: MutableState<String>,
    serieInput: MutableState<String>,
    bets: MutableState<List<PlacedBet>>
) {

    // Padding by paddingValues comes before background, so the navy fill starts below the top bar.
    // The 16.dp after it insets the content within that fill.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .background(navyColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header compartido
        BetTypeHeader(betTypeInfo = betTypeInfo)

        // The single-number inputs are only offered while no serie is selected
        val cantNumbers =
            if (selectedNumbers.value.isEmpty()) numberInputs.value
            else emptyList()

        // ComposeLambda here and SwitchLambda below are cast to the function types the parameters
        // declare.
        NumberInputs(
            betTypeInfo = betTypeInfo,
            numberInputs = cantNumbers,
            onNumberInputChange = ComposeLambda(5, viewModel, numberInputs) as (Int, String) -> Unit,
            onShowSelectSerie = { serieSelected.value = true },
            selectedNumbers = selectedNumbers.value,
            cleanSerie = { selectedNumbers.value = emptyList() }
        )

        BetAmountField(
            betAmount = firstNumberInput.value,
            onBetAmountChange = BetInputLambda(viewModel, firstNumberInput, 0),
        )

        // Campo solo visible para admin
        if (user.isAdmin) {
            NoteField(
                note = serieInput.value,
                onNoteChange = BetInputLambda(viewModel, serieInput, 1)
            )
        }
        // This section gets the raw numberInputs even while a serie is picked. isLoading follows
        // ApiState.Loading.
        ConfirmBetSection(
            title = betTypeInfo.name,
            numbers = numberInputs.value,
            betAmount = firstNumberInput.value,
            note = serieInput.value,
            onConfirmBet = SwitchLambda(5, viewModel, selectedNumbers) as () -> Unit,
            isLoading = screenState.value.game is ApiState.Loading,
            noteRequired = user.isAdmin,
            selectedNumbers = selectedNumbers.value
        )

        // Once the bet went through, record it in the local list and reset the form
        if (screenState.value.game is ApiState.Success<*>) {
            // Ids count from 1 by list size: with two bets the new one gets 3. After clear all,
            // the ids restart at 1.
            val id = bets.value.size + 1
            // Without a serie, blank fields are dropped, so ["45", "", "67"] becomes ["45", "67"].
            val numbers =
                if (selectedNumbers.value.isEmpty()) numberInputs.value.filter { it.isNotBlank() }
                else selectedNumbers.value.map { it.toString() }
            val amount =
                if (selectedNumbers.value.isEmpty()) {
                    firstNumberInput.value
                } else {
                    // A serie multiplies the amount: "10" over [23, 33, 53, 63] gives "40". A
                    // non-integer amount makes toInt throw, and the amount is stored as an empty
                    // string.
                    try {
                        (firstNumberInput.value.toInt() * selectedNumbers.value.size).toString()
                    } catch (e: Exception) {
                        ""
                    }
                }
            val placedBet = PlacedBet(id, betTypeInfo.name, numbers, amount, serieInput.value)
            bets.value = bets.value + placedBet
            numberInputs.value = List(betTypeInfo.cantNumbers) { "" }
            firstNumberInput.value = ""
            serieInput.value = ""
            selectedNumbers.value = emptyList()
            // This block runs on every composition that sees Success. The bet is recorded once
            // only if cleanGame leaves that state.
            viewModel.cleanGame()
        }

        if (bets.value.isNotEmpty()) {
            BetListActions(
                bets.value,
                onClearAll = { bets.value = emptyList() },
            )
        }

        // The picker's selection replaces selectedNumbers. That hides the single fields and turns
        // the amount into a per-number value.
        NumberPickerDialog(
            selected = serieSelected.value,
            onDismiss = { serieSelected.value = false },
            selectedNumbers.value,
            { selectedNumbers.value = it }
        )
    }
}
