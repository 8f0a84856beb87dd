package app.dratavan

import app.data.ApiResponse
import com.belbelio.lafortunacubana.data.dto.BetPrize
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel
import lottery.ResultState

/**
 * Resets to DefaultLottery first, so a result from an earlier call is not left on screen.
 */
internal suspend fun fetchBetPrizes(viewModel: DrataVanViewModel, user: User) {
    try {
        viewModel.betPrizes.value = ResultState.DefaultLottery
        viewModel.fortunaRepository.getBetPrize(user.access_token).apply {
            when (this) {
                is ApiResponse.Error -> viewModel.betPrizes.value = ResultState.ErrorDialog(response.toString())
                // A Failure leaves the state at DefaultLottery.
                ApiResponse.Failure -> {}
                is ApiResponse.Success<*> -> viewModel.betPrizes.value = ResultState.SuccessDialog(data as BetPrize)
            }
        }
    } catch (e: Exception) {
        // A null message becomes the text "null".
        viewModel.betPrizes.value = ResultState.ErrorDialog(e.message.toString())
    }
}
