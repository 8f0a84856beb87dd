/*
 * Submits a payment request and reports the result through _uiState, where payment, paymentType
 * and showDialog are its outputs. The payment type picks the repository call: recharge uses
 * confirmPayment and every other type uses createPayment. Each outcome except a Loading response
 * also sets showDialog to true, so the screen shows a result dialog after Failure, Success or an
 * exception.
 */
package wallet

import cafe.adriel.voyager.core.model.screenModelScope
import app.data.Failure
import app.data.Loading
import app.data.Success
import app.model.PaymentType
import com.belbelio.lafortunacubana.data.dto.PaymentRequest
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.utils.ApiState

/**
 * amount, referenceNumber and description become the PaymentRequest body, and accountId goes to
 * the repository call.
 */
fun WalletViewModel.SubmitRechargeAction(
    paymentMethod: PaymentType,
    accountId: String,
    amount: Int,
    referenceNumber: String,
    description: String,
) {
    screenModelScope.launch {
        try {
            // paymentType is stored before the request, so it stays set even when the call
            // fails.
            _uiState.value = _uiState.value.copy(payment = ApiState.Loading, paymentType = paymentMethod)
            // Arguments are passed by position in the order amount, referenceNumber, description.
            val data = PaymentRequest(
                amount,
                referenceNumber,
                description
            )
            // Only PaymentType.recharge takes the confirm path. Any other value, including ones
            // added later, goes to createPayment.
            val response = when (paymentMethod) {
                PaymentType.recharge -> fortunaRepository.confirmPayment(accountId, data)
                else -> fortunaRepository.createPayment(accountId, data)
            }
            when (response) {
                is Failure -> {
                    // isOpenPayment is set on Failure, Success and exceptions alike; Loading
                    // returns with payment still at DefaultLottery.
                    _uiState.value = _uiState.value.copy(
                        payment = ApiState.Error("${response.message}"),
                        showDialog = true
                    )
                    return@launch
                }

                // This return leaves payment at ApiState.Loading and showDialog unchanged, so no
                // dialog opens.
                Loading -> {
                    return@launch
                }

                is Success -> _uiState.value = _uiState.value.copy(
                    payment = ApiState.Success(true),
                    showDialog = true
                )
            }
        } catch (_: Exception) {
            // Exceptions thrown by either repository call land here with a fixed message.
            // paymentType keeps the value set before the call.
            _uiState.value = _uiState.value.copy(
                payment = ApiState.Error("Error al intentar hacer la solicitud. Vuelva a intentar"),
                showDialog = true
            )
        }
    }
}
