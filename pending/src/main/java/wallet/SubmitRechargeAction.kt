package wallet

import androidx.lifecycle.viewModelScope
import app.data.Failure
import app.data.Loading
import app.data.Success
import app.model.PaymentType
import com.belbelio.lafortunacubana.data.dto.PaymentRequest
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import kotlinx.coroutines.launch
import lottery.DefaultLottery
import lottery.ErrorDialog
import lottery.SuccessDialog

fun WalletViewModel.SubmitRechargeAction(
    paymentMethod: PaymentType,
    accountId: String,
    amount: Int,
    referenceNumber: String,
    description: String,
) {
    viewModelScope.launch {
        try {
            // selectedPayment is stored before the request, so it stays set even when the call
            // fails.
            _uiState.value = _uiState.value.copy(responseSubmitPayment = DefaultLottery, selectedPayment = paymentMethod)
            val data = PaymentRequest(
                amount,
                referenceNumber,
                description
            )
            val response = when (paymentMethod) {
                // Only recharge goes to confirmPayment; every other PaymentType creates a payment.
                PaymentType.recharge -> fortunaRepository.confirmPayment(accountId, data)
                else -> fortunaRepository.createPayment(accountId, data)
            }
            when (response) {
                is Failure -> {
                    // isOpenPayment is set on Failure, Success and exceptions alike; Loading
                    // returns with responseSubmitPayment still at DefaultLottery.
                    _uiState.value = _uiState.value.copy(
                        responseSubmitPayment = ErrorDialog("${response.message}"),
                        isOpenPayment = true
                    )
                    return@launch
                }

                Loading -> {
                    return@launch
                }

                is Success -> _uiState.value = _uiState.value.copy(
                    responseSubmitPayment = SuccessDialog(""),
                    isOpenPayment = true
                )
            }
        } catch (_: Exception) {
            _uiState.value = _uiState.value.copy(
                responseSubmitPayment = ErrorDialog("Error al intentar hacer la solicitud. Vuelva a intentar"),
                isOpenPayment = true
            )
        }
    }
}
