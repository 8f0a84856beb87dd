/*
 * Sends a single three-number bet for the user held in the view model's state and writes the
 * outcome back into that same state. It first resets the request status to Idle. It then builds
 * the request body from the current state and sends it with the user's access token. Finally it
 * maps each result kind to Success or Error and raises the dialog.
 */
package app.bet

import app.data.ErrorResult
import app.data.FailureResult
import app.data.SuccessResult
import app.model.BetType
import com.belbelio.lafortunacubana.data.dto.GamePost
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.utils.ApiState

suspend fun BetViewModel.postBetCoroutine() {
    // Resetting first clears the previous outcome, so an earlier Success or Error is not left
    // standing while this call runs.
    _uiState.value = _uiState.value.copy(game = ApiState.Idle)
    try {
        val betType = BetType.mapper.toApiName(_uiState.value.betType)
        val response = fortunaRepository.api.createGame(
            _uiState.value.user.access_token,
            GamePost(
                note = _uiState.value.note,
                coins = _uiState.value.coins,
                number1 = _uiState.value.number1,
                number2 = _uiState.value.number2,
                number3 = _uiState.value.number3,
                type = betType
            )
        )
        // Any other result type leaves the status at Idle and does not change the dialog flag.
        when (response) {
            is SuccessResult -> {
                _uiState.value = _uiState.value.copy(
                    game = ApiState.Success("OK"),
                    showDialog = true
                )
            }

            is ErrorResult -> {
                _uiState.value = _uiState.value.copy(
                    game =ApiState.Error(response.errorMessage),
                    showDialog = true
                )
            }

            is FailureResult -> {
                _uiState.value = _uiState.value.copy(
                    game =ApiState.Error(response.errorMessage),
                    showDialog = true
                )
            }

            else -> {}
        }
    } catch (e: Exception) {
        // Thrown exceptions end the same way as error results, and a null message becomes the
        // literal text "null".
        _uiState.value = _uiState.value.copy(
            game =ApiState.Error(e.message.toString()),
            showDialog = true
        )
    }
}
