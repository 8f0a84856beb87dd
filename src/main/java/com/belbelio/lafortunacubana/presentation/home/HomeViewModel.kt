/*
 * Drives the home screen. HomeState in _uiState holds the search text, profile status, prediction
 * cost and dialog flag, while results is separate Compose state. fetchResults and search hand this
 * model to LoadHomeDataEffect. fetchProfile requests the profile with the session token, then
 * writes it to both the UI state and the session user.
 */
package com.belbelio.lafortunacubana.presentation.home

import androidx.compose.runtime.mutableStateOf
import app.home.screen.HomeState
import app.home.screen.LoadHomeDataEffect
import app.data.FortunaApiClient
import app.data.Failure
import app.data.Loading
import app.data.Success
import session.SessionManager
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.utils.ApiState

class HomeViewModel (
    val fortunaRepository: FortunaApiClient,
    val sessionManager: SessionManager,
) : ScreenModel {

    val _uiState = MutableStateFlow(
        HomeState(
            searchText = "",
            profile = ApiState.Idle,
            predictionCost = 0,
            showPredictionDialog = false
        )
    )

    /**
     * The same MutableStateFlow object as _uiState, not a read-only view.
     */
    val uiState = _uiState
    val results = mutableStateOf<ApiState<*>>(ApiState.Idle)

    override fun onDispose() {
    }

    fun setShowDialog(show: Boolean) {
        // update reapplies the lambda until its compare-and-set succeeds, so concurrent changes to
        // other fields are not overwritten.
        _uiState.update { it.copy(showPredictionDialog = show) }
    }

    /**
     * isSearching defaults to false and search passes true; the call launches the work and returns
     * at once.
     */
    fun fetchResults(isSearching: Boolean = false) {
        screenModelScope.launch {
            LoadHomeDataEffect(this@HomeViewModel, isSearching)()
        }
    }

    suspend fun fetchProfile() {
        try {
            // Set before the request so the profile reads as loading until a result arrives; any
            // exception thrown is turned into ApiState.Error below.
            _uiState.value = _uiState.value.copy(profile = ApiState.Loading)
            val response = fortunaRepository.getProfile(
                sessionManager.user.value.access_token,
            )
            when (response) {
                is Failure -> {
                    _uiState.value = _uiState.value.copy(
                        profile = ApiState.Error(response.message),
                    )
                }

                // A Loading response leaves profile at ApiState.Loading.
                Loading -> { }
                is Success -> {
                    // A data object that is not a Profile throws ClassCastException, which the
                    // catch below turns into ApiState.Error.
                    val user = response.data as Profile
                    // Keep the session user's admin and payment flags in sync with the profile
                    val updatedUser = sessionManager.user.value.copy(
                        isAdmin = user.isAdmin,
                        havePayments = user.havePayments
                    )

                    // The session user is updated before profile becomes Success, so anything
                    // observing it already sees the new flags.
                    sessionManager._user.value = updatedUser

                    _uiState.value = _uiState.value.copy(
                        profile = ApiState.Success(response.data)
                    )
                }
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            _uiState.value = _uiState.value.copy(profile = ApiState.Error(e.message.toString()))
        }
    }

    /** Closes the predictions dialog. */
    fun dismissPrediction() = setShowDialog(false)

    fun search(text: String) {
        _uiState.update { it.copy(searchText = text) }
        fetchResults(true)
    }
}
