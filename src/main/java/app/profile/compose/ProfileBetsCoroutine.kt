/*
 * Loads one page of the player's games into the view model and reports the outcome through its
 * playerBets state. The access token and page number are read from the view model's UI state at
 * call time. On success the same call also updates the UI state's next/previous page flags.
 * Callers run load from a coroutine, so cancellation must propagate.
 */
package app.profile.compose

import app.data.Failure
import app.data.Loading
import app.data.Success
import app.model.GamesList
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException
import com.belbelio.lafortunacubana.utils.ApiState

class ProfileBetsCoroutine(
    private val viewModel: ProfileViewModel,
    private val status: String,
    private val gameType: String,
    private val gameDate: String,
) {
    suspend fun load() {
        try {
            // Resetting to Idle first means observers never keep showing the previous page's
            // result or error while the new request runs.
            viewModel.playerBets.value = ApiState.Idle
            val response = viewModel.fortunaRepository.getPlayerGames(
                token = viewModel._uiState.value.user.access_token,
                pageSize = 10,
                pageNumber = viewModel._uiState.value.currentPage,
                status = status,
                startDate = gameType,
                endDate = gameDate
            )
            when (response) {
                is Failure -> {
                    viewModel.playerBets.value = ApiState.Error(response.message)
                }

                // A Loading response leaves playerBets at Idle.
                Loading -> {}
                is Success -> {
                    val result = response.data as GamesList
                    viewModel.playerBets.value = ApiState.Success(result.results)
                    // The page flags come only from whether the response carries next and previous
                    // links, so a single-page result sets both to false.
                    viewModel._uiState.update {
                        it.copy(
                            hasNext = result.next != null,
                            hasPrevius = result.previous != null,
                        )
                    }

                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally instead of having its
            // cancellation shown as an error.
            if (e is CancellationException) throw e
            // Any other thrown exception becomes an error dialog. A null message shows as the text
            // "null".
            viewModel.playerBets.value = ApiState.Error(e.message.toString())
        }
    }
}
