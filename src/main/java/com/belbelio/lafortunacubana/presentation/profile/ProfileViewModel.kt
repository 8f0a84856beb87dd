/*
 * Screen model for the profile screen, combining the stored user, a paged list of bets and a file
 * download. On construction it copies the saved user from UserPreferences into the UI state. Bet
 * loading, profile refresh, logout and download each run as their own coroutine in
 * screenModelScope. The paging methods change currentPage in the shared state first and then
 * launch a bets load with the caller's date range and note, so callers must pass the same filters
 * on every page turn.
 */
package com.belbelio.lafortunacubana.presentation.profile

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.belbelio.lafortunacubana.model.User
import app.data.FortunaApiClient
import app.data.UserPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.utils.ApiState
import app.profile.compose.DownloadUiState
import app.profile.compose.FetchProfileAction
import app.profile.compose.LogOutAction
import app.profile.compose.ProfileBetsCoroutine
import app.profile.compose.ProfileDownloadCoroutine
import app.profile.compose.ProfileState

class ProfileViewModel(
    val settingsRepository: UserPreferences,
    val fortunaRepository: FortunaApiClient,
) : ScreenModel {

    val _uiState = MutableStateFlow(
        ProfileState(
            User(),
            emptyList(),
            ApiState.Loading,
            1,
            false,
            false
        )
    )
    val uiState: StateFlow<ProfileState> = _uiState.asStateFlow()
    /**
     * A Compose snapshot state kept apart from uiState; composables that read it recompose when it
     * changes.
     */
    val playerBets = mutableStateOf<ApiState<*>>(ApiState.Loading)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below _uiState, which it reads and replaces.
     */
    init {
        val loadedUser = settingsRepository.loadUser()
        _uiState.value = _uiState.value.copy(
            user = loadedUser
        )
    }

    val _downloadState = MutableStateFlow(DownloadUiState())
    val downloadState: StateFlow<DownloadUiState> = _downloadState.asStateFlow()

    fun downloadFile(
        fromDate: String,
        toDate: String,
        time: String
    ) {
        // Each call starts its own download coroutine, and nothing here serializes overlapping
        // calls.
        screenModelScope.launch {
            ProfileDownloadCoroutine(
                this@ProfileViewModel,
                fromDate,
                toDate,
                time
            ).download()
        }
    }

    fun fetchBets(
        fromDate: String,
        toDate: String,
        note: String = ""
    ) {
        screenModelScope.launch {
            ProfileBetsCoroutine(
                this@ProfileViewModel,
                fromDate,
                toDate,
                note
            ).load()
        }
    }

    fun fetchProfile() {
        screenModelScope.launch(
            block = FetchProfileAction(this@ProfileViewModel, null)
        )
    }

    fun logOut() {
        screenModelScope.launch(
            block = LogOutAction(this@ProfileViewModel, null)
        )
    }

    fun nextPage(fromDate: String, toDate: String, note: String = "") {
        // The page is advanced before the bets load is launched; for example, page 2 becomes 3.
        _uiState.update {
            it.copy(currentPage = _uiState.value.currentPage + 1)
        }
        fetchBets(
            fromDate = fromDate,
            toDate = toDate,
            note = note
        )
    }

    fun previousPage(fromDate: String, toDate: String, note: String = "") {
        // There is no lower bound here, so calling this on page 1 yields page 0.
        _uiState.update {
            it.copy(currentPage = _uiState.value.currentPage - 1)
        }
        fetchBets(
            fromDate = fromDate,
            toDate = toDate,
            note = note
        )
    }

    fun resetCurrentPage() {
        _uiState.update {
            it.copy(currentPage = 1)
        }
    }

    fun resetState() {
        // Only the download state goes back to its defaults; the profile state and current page
        // keep their values.
        _downloadState.update { DownloadUiState() }
    }

    override fun onDispose() {}

}
