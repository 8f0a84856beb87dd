package app.dratavan

import app.data.Failure
import app.data.Loading
import app.data.Success
import com.belbelio.lafortunacubana.data.dto.BetPrize
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel
import com.belbelio.lafortunacubana.utils.ApiState

/**
 * Resets to Idle first, so a result from an earlier call is not left on screen.
 */
internal suspend fun fetchBetPrizes(viewModel: DrataVanViewModel, user: User) {
    try {
        viewModel.betPrizes.value = ApiState.Idle
        viewModel.fortunaRepository.getBetPrize(user.access_token).apply {
            when (this) {
                is Failure -> viewModel.betPrizes.value = ApiState.Error(message)
                // Loading leaves the state at Idle.
                Loading -> {}
                is Success -> viewModel.betPrizes.value = ApiState.Success(data as BetPrize)
            }
        }
    } catch (e: Exception) {
        // A null message becomes the text "null".
        viewModel.betPrizes.value = ApiState.Error(e.message.toString())
    }
}
