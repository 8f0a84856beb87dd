/*
 * Cancels one solicitud through cancelPayment and keeps the wallet screen in step with the result.
 * paymentProcess moves from Loading to Error or Success. On Success the entry with request.id
 * becomes CANCELADA in _solicitudesState, and the selection is then cleared.
 */
package wallet

import cafe.adriel.voyager.core.model.screenModelScope
import app.data.Failure
import app.data.Loading
import app.data.Success
import app.ui.payments.Solicitud
import app.ui.payments.SolicitudStatus
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.utils.ApiState

fun WalletViewModel.CancelSolicitudAction(solicitudId: String, request: Solicitud) {
    screenModelScope.launch {
        try {
            _uiState.update { it.copy(paymentProcess = ApiState.Loading) }
            // solicitudId and request.id both go to the repository. The local list is matched on
            // request.id only.
            val response = fortunaRepository.cancelPayment(solicitudId, request.id)
            when (response) {
                is Failure -> {
                    _uiState.update { it.copy(paymentProcess = ApiState.Error("${response.message}")) }
                    return@launch
                }

                // paymentProcess is left at Loading here, and neither the list nor the selection
                // changes.
                Loading -> {
                    return@launch
                }

                is Success -> _uiState.update { it.copy(paymentProcess = ApiState.Success("OK")) }
            }

            // Reflect the new status in the locally held list
            val updatedSolicitudes = _solicitudesState.value.solicitudes.map {
                // The map rebuilds the whole list and changes only matching ids. Duplicate ids
                // would all be set to CANCELADA.
                if (it.id == request.id) {
                    it.copy(estado = SolicitudStatus.CANCELADA)
                } else it
            }
            _solicitudesState.value = _solicitudesState.value.copy(solicitudes = updatedSolicitudes)

            clearSelectedSolicitud()
        } catch (_: Exception) {
            // Exceptions replace paymentProcess with a fixed message and do not reach the list
            // update or clearSelectedSolicitud.
            _uiState.update { it.copy(paymentProcess = ApiState.Error("Error intente de nuevo")) }
        }
    }
}
