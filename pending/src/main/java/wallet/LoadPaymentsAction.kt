package wallet

import androidx.lifecycle.viewModelScope
import app.data.Failure
import app.data.Loading
import app.data.Success
import com.belbelio.lafortunacubana.data.dto.PaymentsList
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lottery.DefaultLottery
import lottery.ErrorDialog
import lottery.SuccessDialog

fun WalletViewModel.LoadPaymentsAction(cursor: String) {
    viewModelScope.launch {
        try {
            _uiState.update {
                it.copy(responsePayments = DefaultLottery)
            }
            // Page and status are read from the state at call time, so set currentPage and
            // paymentsStatus before calling; five results per page.
            val response = fortunaRepository.getPayments(
                cursor = cursor,
                perPage = 5,
                page = _uiState.value.currentPage,
                status = _uiState.value.paymentsStatus
            )
            when (response) {
                is Failure<PaymentsList> -> {
                    _uiState.update {
                        it.copy(
                            responsePayments = ErrorDialog("${response.message}")
                        )
                    }
                    return@launch
                }

                Loading -> {
                    return@launch
                }

                is Success<PaymentsList> -> {
                    val paymentList = (response.data as PaymentsList)
                    // hasNext and hasPrevious are true when the response carries a non-null next
                    // or previous value.
                    _uiState.update {
                        it.copy(
                            responsePayments = SuccessDialog((response.data as PaymentsList)),
                            hasNext = (response.data as PaymentsList).next != null,
                            hasPrevious = (response.data as PaymentsList).previous != null
                        )
                    }
                    // Runs after the state update and only on Success, so the list is converted
                    // only for a loaded page.
                    convertToSolicitudes(paymentList.results)
                }
            }
        } catch (e: Exception) {
            // Unlike the failure branch, this shows the exception's own message.
            _uiState.update {
                it.copy(
                    responsePayments = ErrorDialog("${e.message}")
                )
            }
        }
    }
}
