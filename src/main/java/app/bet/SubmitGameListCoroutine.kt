/*
 * Sends a list bet, following the same path as the single-bet call: reset status to Idle, post the
 * current note, stake and bet type with the user's access token, then turn the result into Success
 * or Error and show the dialog. Here the numbers come from the caller rather than from state, and
 * the whole list goes in the number1 field.
 */
package app.bet

import app.data.ErrorResult
import app.data.FailureResult
import app.data.SuccessResult
import app.model.BetType
import com.belbelio.lafortunacubana.data.dto.GameListPost
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.utils.ApiState

/**
 * The numbers field in state is not read; only the argument is sent.
 */
suspend fun  BetViewModel.submitGameListCoroutine(numbers: List<Int>) {
    _uiState.value = _uiState.value.copy(game = ApiState.Idle)
    try {
        val betType = BetType.mapper.toApiName(_uiState.value.betType)
        val response = fortunaRepository.api.createGameList(
            _uiState.value.user.access_token,
            GameListPost(
                note = _uiState.value.note,
                coins = _uiState.value.coins,
                number1 = numbers,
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
        // A null exception message ends up as the literal text "null".
        _uiState.value = _uiState.value.copy(
            game =ApiState.Error(e.message.toString()),
            showDialog = true
        )
    }
}
