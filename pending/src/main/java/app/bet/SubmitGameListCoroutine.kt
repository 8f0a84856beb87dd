package app.bet

import app.data.ErrorResult
import app.data.FailureResult
import app.data.SuccessResult
import app.model.BetType
import com.belbelio.lafortunacubana.data.dto.GameListPost
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import lottery.DefaultLottery
import lottery.ErrorDialog
import lottery.SuccessDialog

/**
 * Sends the whole number list in one request; every outcome, thrown or returned, ends with
 * showDialog set.
 */
suspend fun  BetViewModel.submitGameListCoroutine(numbers: List<Int>) {
    // Clears the previous result first so an old dialog is not shown while this request runs.
    _uiState.value = _uiState.value.copy(game = DefaultLottery)
    try {
        val betType = BetType.mapper.toApiName(_uiState.value.betType)
        val response = fortunaRepository.api.submitGameList(
            "Bearer ${_uiState.value.user.access_token}",
            GameListPost(
                note = _uiState.value.note,
                coins = _uiState.value.coins,
                numbers = numbers,
                gameType = betType
            )
        )
        // ErrorResult and FailureResult both become the same error dialog.
        when (response) {
            is SuccessResult -> {
                _uiState.value = _uiState.value.copy(
                    game = SuccessDialog("OK"),
                    showDialog = true
                )
            }

            is ErrorResult -> {
                _uiState.value = _uiState.value.copy(
                    game =ErrorDialog(response.errorMessage),
                    showDialog = true
                )
            }

            is FailureResult -> {
                _uiState.value = _uiState.value.copy(
                    game =ErrorDialog(response.errorMessage),
                    showDialog = true
                )
            }
        }
    } catch (e: Exception) {
        // A null message becomes the text "null" rather than throwing.
        _uiState.value = _uiState.value.copy(
            game =ErrorDialog(e.message.toString()),
            showDialog = true
        )
    }
}
