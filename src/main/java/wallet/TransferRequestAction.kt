package wallet

import cafe.adriel.voyager.core.model.screenModelScope
import com.belbelio.lafortunacubana.data.dto.RechargeExtract
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import kotlinx.coroutines.launch

/** Sends coins from the signed-in user to another player; the result shows in the transaction dialog. */
fun WalletViewModel.TransferRequestAction(accessToken: String, coins: Int, playerId: Int) {
    screenModelScope.launch {
        _uiState.value = _uiState.value.copy(transaction = ApiState.Loading)
        val response = fortunaRepository.api.transferPayment(accessToken, RechargeExtract(coins, playerId))
        _uiState.value = _uiState.value.copy(transaction = response.toTransaction(), showDialog = true)
    }
}
