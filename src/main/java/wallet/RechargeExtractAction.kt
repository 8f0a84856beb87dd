package wallet

import app.data.Data
import app.data.ErrorResult
import app.data.FailureResult
import app.model.PlayerRole
import cafe.adriel.voyager.core.model.screenModelScope
import com.belbelio.lafortunacubana.data.dto.RechargeExtract
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import kotlinx.coroutines.launch

/**
 * An admin moves coins of a player: add recharges them, remove pays them out and collect takes a
 * runner's income. The result shows in the transaction dialog.
 */
fun WalletViewModel.RechargeExtractAction(role: PlayerRole?, accessToken: String, coins: Int, playerId: Int) {
    screenModelScope.launch {
        _uiState.value = _uiState.value.copy(transaction = ApiState.Loading)
        val request = RechargeExtract(coins, playerId)
        val response = when (role) {
            PlayerRole.add -> fortunaRepository.api.createPayment(accessToken, request)
            PlayerRole.collect -> fortunaRepository.api.getIncomeExtract(accessToken, request)
            else -> fortunaRepository.api.getPaymentExtract(accessToken, request)
        }
        _uiState.value = _uiState.value.copy(transaction = response.toTransaction(), showDialog = true)
    }
}

/** Any success of a coin operation is true; an error carries the server's message. */
internal fun Data.toTransaction(): ApiState<Boolean> = when (this) {
    is ErrorResult -> ApiState.Error(errorMessage)
    is FailureResult -> ApiState.Error(errorMessage)
    else -> ApiState.Success(true)
}
