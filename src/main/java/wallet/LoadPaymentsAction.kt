/*
 * Fetches one page of payments, five per page, and publishes it through _uiState. The page number
 * and status filter are read from _uiState when the call is made, so the caller sets them before
 * calling. A Success also sets the paging flags and passes the results on to convertToSolicitudes.
 */
package wallet

import cafe.adriel.voyager.core.model.screenModelScope
import app.data.Failure
import app.data.Loading
import app.data.Success
import com.belbelio.lafortunacubana.data.dto.PaymentsList
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.utils.ApiState

fun WalletViewModel.LoadPaymentsAction(cursor: String) {
    screenModelScope.launch {
        try {
            _uiState.update {
                it.copy(paymentsList = ApiState.Loading)
            }
            // cursor is passed as the token. With currentPage 2, this asks for page 2 at 5 items.
            val response = fortunaRepository.getPayments(
                token = cursor,
                pageSize = 5,
                pageNumber = _uiState.value.currentPage,
                status = _uiState.value.paymentsStatus
            )
            when (response) {
                is Failure -> {
                    _uiState.update {
                        it.copy(
                            paymentsList = ApiState.Error("${response.message}")
                        )
                    }
                    return@launch
                }

                // On Loading, paymentsList stays at ApiState.Loading.
                Loading -> {
                    return@launch
                }

                is Success -> {
                    // If response.data is not a PaymentsList, this cast throws ClassCastException,
                    // and the catch below turns it into an Error.
                    val paymentList = (response.data as PaymentsList)
                    // hasNext is true when next is non-null and hasPrevius when previous is
                    // non-null. A single page with both null disables both directions.
                    _uiState.update {
                        it.copy(
                            paymentsList = ApiState.Success((response.data as PaymentsList)),
                            hasNext = (response.data as PaymentsList).next != null,
                            hasPrevius = (response.data as PaymentsList).previous != null
                        )
                    }
                    // convertToSolicitudes runs only after the UI state holds the new page.
                    convertToSolicitudes(paymentList.results)
                }
            }
        } catch (e: Exception) {
            // The exception's message is put into the Error text.
            _uiState.update {
                it.copy(
                    paymentsList = ApiState.Error("${e.message}")
                )
            }
        }
    }
}
