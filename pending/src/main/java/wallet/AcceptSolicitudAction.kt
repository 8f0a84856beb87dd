package wallet

import androidx.lifecycle.viewModelScope
import app.data.Failure
import app.data.Loading
import app.data.Success
import app.ui.payments.Solicitud
import app.ui.payments.SolicitudStatus
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lottery.DefaultLottery
import lottery.ErrorDialog
import lottery.SuccessDialog

fun WalletViewModel.AcceptSolicitudAction(solicitudId: String, request: Solicitud) {
    viewModelScope.launch {
        try {
            // Clears any earlier dialog before the request, so a stale result is not shown while
            // this one runs.
            _uiState.update { it.copy(biometryStatus = DefaultLottery) }
            val response = fortunaRepository.changePassword(solicitudId, request.id)
            when (response) {
                is Failure -> {
                    _uiState.update { it.copy(biometryStatus = ErrorDialog("${response.message}")) }
                    return@launch
                }

                // Loading returns with no dialog and no list change; only Success reaches the
                // local update below.
                Loading -> {
                    return@launch
                }

                is Success -> _uiState.update { it.copy(biometryStatus = SuccessDialog("OK")) }
            }

            // Reflect the new status in the locally held list
            val updatedSolicitudes = _solicitudesState.value.solicitudes.map {
                if (it.id == request.id) {
                    it.copy(status = SolicitudStatus.ACEPTADA)
                } else it
            }
            _solicitudesState.value = _solicitudesState.value.copy(solicitudes = updatedSolicitudes)

            clearSelectedSolicitud()
        } catch (_: Exception) {
            // Any thrown exception, even one after a successful call, replaces the dialog with
            // this fixed message.
            _uiState.update { it.copy(biometryStatus = ErrorDialog("Error intente de nuevo")) }
        }
    }
}
