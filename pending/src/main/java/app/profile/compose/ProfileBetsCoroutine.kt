package app.profile.compose

import app.data.Failure
import app.data.Loading
import app.data.Success
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import kotlinx.coroutines.flow.update
import lottery.DefaultLottery
import lottery.ErrorDialog
import lottery.SuccessDialog

class ProfileBetsCoroutine(
    private val viewModel: ProfileViewModel,
    private val status: String,
    private val gameType: String,
    private val gameDate: String,
) {
    suspend fun load() {
        try {
            // Resetting first keeps earlier results or errors off screen while the request is
            // pending.
            viewModel.playerBets.value = DefaultLottery
            // Fetches up to 10 entries for the page held in currentPage at the moment this runs.
            val response = viewModel.fortunaRepository.getPlayerGames(
                authToken = viewModel._uiState.value.user.access_token,
                limit = 10,
                page = viewModel._uiState.value.currentPage,
                status = status,
                gameType = gameType,
                gameDate = gameDate
            )
            when (response) {
                is Failure -> {
                    viewModel.playerBets.value = ErrorDialog(response.error.toString())
                }

                // Loading leaves the default state set above in place.
                Loading -> {}
                is Success -> {
                    val result = response.data
                    viewModel.playerBets.value = SuccessDialog(result.results)
                    // The flags reflect whether next and previous links exist. currentPage itself
                    // is not changed here.
                    viewModel._uiState.update {
                        it.copy(
                            hasNext = result.next != null,
                            hasPrevius = result.previous != null,
                        )
                    }

                }
            }
        } catch (e: Exception) {
            // Any thrown exception becomes an error dialog. A null message shows as the text
            // "null".
            viewModel.playerBets.value = ErrorDialog(e.message.toString())
        }
    }
}
