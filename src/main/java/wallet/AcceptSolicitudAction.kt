/*
 * Sends an accept request for one solicitud on the screen model's coroutine scope and mirrors the
 * outcome into two state flows. First paymentProcess in _uiState goes to Loading, then to Error or
 * Success. Only after a Success is the matching entry in _solicitudesState set to ACEPTADA and the
 * selection cleared.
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

fun WalletViewModel.AcceptSolicitudAction(solicitudId: String, request: Solicitud) {
    screenModelScope.launch {
        try {
            _uiState.update { it.copy(paymentProcess = ApiState.Loading) }
            // Both ids go to processPayment, but only request.id is used below to find the local
            // entry.
            val response = fortunaRepository.processPayment(solicitudId, request.id)
            when (response) {
                is Failure -> {
                    _uiState.update { it.copy(paymentProcess = ApiState.Error("${response.message}")) }
                    return@launch
                }

                // A Loading response returns early, so paymentProcess stays at the
                // ApiState.Loading set above.
                Loading -> {
                    return@launch
                }

                is Success -> _uiState.update { it.copy(paymentProcess = ApiState.Success("OK")) }
            }

            // Reflect the new status in the locally held list
            val updatedSolicitudes = _solicitudesState.value.solicitudes.map {
                // Each entry whose id equals request.id is replaced. If none matches, the new list
                // holds the same entries.
                if (it.id == request.id) {
                    it.copy(estado = SolicitudStatus.ACEPTADA)
                } else it
            }
            _solicitudesState.value = _solicitudesState.value.copy(solicitudes = updatedSolicitudes)

            clearSelectedSolicitud()
        } catch (_: Exception) {
            // Any exception, whether from the call or from the list update, ends in this fixed
            // message, and clearSelectedSolicitud is skipped.
            _uiState.update { it.copy(paymentProcess = ApiState.Error("Error intente de nuevo")) }
        }
    }
}
