package app.profile.compose

import app.ui.DownloadCollector
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

class ProfileDownloadCoroutine(
    private val viewModel: ProfileViewModel,
    private val gameId: String,
    private val gameType: String,
    private val gameDate: String,
) {
    suspend fun download() {
        // Loading is set and the previous error cleared before the request starts, so an old
        // message does not linger during a retry.
        viewModel._downloadState.update { it.copy(isLoading = true, errorMessage = null) }

        // The repository adds the "Bearer " prefix itself
        viewModel.fortunaRepository.getMyGame(
            accessToken = viewModel._uiState.value.user.access_token,
            gameId = gameId,
            gameType = gameType
        ).collect(DownloadCollector(1, viewModel, gameDate))
    }
}
