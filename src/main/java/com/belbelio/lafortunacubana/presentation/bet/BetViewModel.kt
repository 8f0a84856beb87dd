/*
 * Keeps the bet screen's form in one immutable BetState inside a StateFlow. Each setter replaces
 * the value with a copy that changes one field, so collectors of uiState see every edit. The saved
 * user is loaded once at creation. betList and betNumber start the submission coroutines in
 * screenModelScope.
 */
package com.belbelio.lafortunacubana.presentation.bet

import app.bet.BetState
import app.bet.postBetCoroutine
import app.bet.submitGameListCoroutine
import app.data.FortunaApiClient
import app.data.UserPreferences
import app.model.BetType
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.belbelio.lafortunacubana.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.utils.ApiState

class BetViewModel (
    val fortunaRepository: FortunaApiClient,
    val settingsRepository: UserPreferences
) : ScreenModel {

    /**
     * All three numbers start at -1 and coins at 0; user is a placeholder User that init replaces.
     */
    val _uiState = MutableStateFlow(
        BetState(
            betType = BetType.Fijo,
            number1 = -1,
            number2 = -1,
            number3 = -1,
            numbers = emptyList(),
            user = User(),
            coins = 0,
            note = "",
            game = ApiState.Idle,
            showDialog = false
        )
    )

    /**
     * Read-only view of _uiState for the UI; it emits each new copy written by the setters.
     */
    val uiState: StateFlow<BetState> = _uiState.asStateFlow()

    init {
        val user = settingsRepository.loadUser()
        // Only user is replaced; every other initial field is kept.
        _uiState.value = _uiState.value.copy(
            user = user
        )
    }

    override fun onDispose() {
    }

    fun setShowDialog(showDialog: Boolean) {
        _uiState.value = _uiState.value.copy(showDialog = showDialog)
    }

    /**
     * Each call launches a separate coroutine, so repeated calls run side by side;
     * screenModelScope cancels them when the screen model is disposed.
     */
    fun betList (numbers: List<Int>) {
        screenModelScope.launch {
            submitGameListCoroutine(numbers)
        }
    }

    /**
     * Resets only game; bet type, numbers, coins and note stay as they were.
     */
    fun cleanGame() {
        _uiState.value = _uiState.value.copy(
            game = ApiState.Idle
        )
    }

    fun setType(betType: BetType) {
        _uiState.value = _uiState.value.copy(
            betType = betType
        )
    }

    /**
     * type selects the slot: 1 writes number1, 2 writes number2, and any other value, such as 3, 0
     * or 7, writes number3.
     */
    fun setNumber(number: Int, type: Int) {
        when (type) {
            1 -> _uiState.value = _uiState.value.copy(
                number1 = number
            )

            2 -> _uiState.value = _uiState.value.copy(
                number2 = number
            )

            else -> _uiState.value = _uiState.value.copy(
                number3 = number
            )
        }
    }

    fun setNote(note: String) {
        _uiState.value = _uiState.value.copy(
            note = note
        )
    }

    fun setCoins(coins: Int) {
        _uiState.value = _uiState.value.copy(
            coins = coins
        )
    }

    /**
     * Takes no arguments; like betList, it only launches the work and returns before the bet is
     * posted.
     */
    fun betNumber() {
        screenModelScope.launch {
            postBetCoroutine()
        }
    }
}
