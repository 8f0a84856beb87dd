/*
 * Completes one solicitud and updates the wallet's two state flows in a set order. paymentProcess
 * is set to Loading before the call and to Error or Success after it. The list entry is rewritten
 * and the selection cleared only once Success has been written, so the list never changes for a
 * failed call.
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

fun WalletViewModel.CompleteSolicitudAction(solicitudId: String, request: Solicitud) {
    screenModelScope.launch {
        try {
            // Loading is written first so the UI shows progress while the suspending repository
            // call runs.
            _uiState.update { it.copy(paymentProcess = ApiState.Loading) }
            // Only a Success from acceptPayment moves the entry to COMPLETADA below; Failure and
            // Loading leave the list as it was.
            val response = fortunaRepository.acceptPayment(solicitudId, request.id)
            when (response) {
                is Failure -> {
                    _uiState.update { it.copy(paymentProcess = ApiState.Error("${response.message}")) }
                    return@launch
                }

                // The when covers Failure, Loading and Success. Only Success falls through to the
                // list update.
                Loading -> {
                    return@launch
                }

                is Success -> _uiState.update { it.copy(paymentProcess = ApiState.Success("OK")) }
            }

            // Reflect the new status in the locally held list
            val updatedSolicitudes = _solicitudesState.value.solicitudes.map {
                // Entries are matched by request.id, not by solicitudId. Each match is copied with
                // estado set to COMPLETADA.
                if (it.id == request.id) {
                    it.copy(estado = SolicitudStatus.COMPLETADA)
                } else it
            }
            // The list state is replaced as a whole copy instead of being changed in place.
            _solicitudesState.value = _solicitudesState.value.copy(solicitudes = updatedSolicitudes)

            clearSelectedSolicitud()
        } catch (_: Exception) {
            // Any exception thrown in the try block maps to this retry message.
            _uiState.update { it.copy(paymentProcess = ApiState.Error("Error intente de nuevo")) }
        }
    }
}
