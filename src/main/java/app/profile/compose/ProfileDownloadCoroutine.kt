/*
 * Starts a games-summary download over a date range and hands each emitted result to a collector
 * that updates the view model's download state. Before the request, it marks that state as
 * loading.
 */
package app.profile.compose

import app.ui.DownloadCollector
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

class ProfileDownloadCoroutine(
    private val viewModel: ProfileViewModel,
    private val fromDate: String,
    private val toDate: String,
    private val gameDate: String,
) {
    suspend fun download() {
        // The error from the previous attempt is cleared so it does not stay visible while the new
        // download runs.
        viewModel._downloadState.update { it.copy(isLoading = true, errorMessage = null) }

        // The repository adds the "Bearer " prefix itself
        viewModel.fortunaRepository.getGamesResume(
            accessToken = viewModel._uiState.value.user.access_token,
            fromTime = fromDate,
            toTime = toDate
        ).collect(DownloadCollector(1, viewModel, gameDate))
    }
}
