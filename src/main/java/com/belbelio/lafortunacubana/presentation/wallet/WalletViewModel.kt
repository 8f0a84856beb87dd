/*
 * Screen model for the wallet screen: it holds the wallet UI state, the list of payment requests
 * as Solicitud items and the currently selected request. paymentToSolicitud and convertEstado turn
 * server payments into Solicitud values, and convertToSolicitudes replaces the whole list. The
 * filter and paging methods change paymentsStatus or currentPage before requesting the list again,
 * and setShowDialog clears the results when the dialog closes.
 */
package com.belbelio.lafortunacubana.presentation.wallet

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.belbelio.lafortunacubana.model.Payment
import app.data.FortunaApiClient
import app.data.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.belbelio.lafortunacubana.utils.ApiState
import com.belbelio.lafortunacubana.model.Profile
import app.model.PaymentType
import app.model.PlayerRole
import app.ui.payments.Solicitud
import app.ui.payments.SolicitudStatus
import session.SessionManager
import wallet.AcceptSolicitudAction
import wallet.CancelSolicitudAction
import wallet.CompleteSolicitudAction
import wallet.LoadPaymentsAction
import wallet.RechargeExtractAction
import wallet.SearchPlayersAction
import wallet.SolicitudesState
import wallet.SubmitRechargeAction
import wallet.TransferRequestAction
import wallet.WalletState

class WalletViewModel(
    val settingsRepository: UserPreferences,
    val fortunaRepository: FortunaApiClient,
    sessionManager: SessionManager
) : ScreenModel {

    val _uiState = MutableStateFlow(
        WalletState(
            0,
            "",
            PaymentType.recharge,
            ApiState.Idle,
            false,
            ApiState.Idle,
            1,
            ApiState.Idle,
            false,
            false,
            ApiState.Idle,
            "pending"
        )
    )
    val uiState: StateFlow<WalletState> = _uiState.asStateFlow()

    // ===== Solicitudes State =====
    var _solicitudesState = MutableStateFlow(SolicitudesState(emptyList(), 0))
    /**
     * This read-only view is bound to the flow instance once, and _solicitudesState is a var, so
     * assigning it a new flow would leave this view watching the old one.
     */
    val solicitudesState: StateFlow<SolicitudesState> = _solicitudesState

    private val _selectedSolicitud = MutableStateFlow<Solicitud?>(null)
    val selectedSolicitud: StateFlow<Solicitud?> = _selectedSolicitud

    // ===== Solicitudes Actions =====
    fun selectSolicitud(solicitud: Solicitud) {
        _selectedSolicitud.value = solicitud
    }

    fun clearSelectedSolicitud() {
        _selectedSolicitud.value = null
    }

    fun setSatusFilter(paymentStatus: String, access_token: String) {
        // The page goes back to 1 together with the new filter, so the reload starts at the first
        // page of that filter.
        _uiState.update {
            it.copy(
                paymentsStatus = paymentStatus,
                currentPage = 1
            )
        }
        loadInitialSolicitudes(access_token)
    }

    fun aceptarSolicitud(solicitud: Solicitud, access_token: String) {
        AcceptSolicitudAction(access_token, solicitud)
    }

    fun completarSolicitud(solicitud: Solicitud, access_token: String) {
        CompleteSolicitudAction(access_token, solicitud)
    }

    fun cancelarSolicitud(solicitud: Solicitud, access_token: String) {
        CancelSolicitudAction(access_token, solicitud)
    }

    fun loadInitialSolicitudes(access_token: String) {
        LoadPaymentsAction(access_token)
    }

    fun nextPage(access_token: String) {
        // currentPage changes before the reload; for example, page 3 becomes 4. Neither paging
        // method clamps the value, so previousPage on page 1 gives 0.
        _uiState.update {
            it.copy(currentPage = _uiState.value.currentPage + 1)
        }
        loadInitialSolicitudes(access_token)
    }

    fun previousPage(access_token: String) {
        _uiState.update {
            it.copy(currentPage = _uiState.value.currentPage - 1)
        }
        loadInitialSolicitudes(access_token)
    }

    fun paymentRequest(
        amount: Int,
        phone: String,
        telegramUser: String,
        paymentType: PaymentType,
        access_token: String
    ) {
        SubmitRechargeAction(paymentType, access_token, amount, phone, telegramUser)
    }

    fun rechargeExtract(extract: Int, recharge: Int, role: PlayerRole?, access_token: String) {
        RechargeExtractAction(role, access_token, extract, recharge)
    }

    fun transferRequest(player1Id: Int, player2Id: Int, access_token: String) {
        TransferRequestAction(access_token, player1Id, player2Id)
    }

    /**
     * Type "reload" becomes "recarga", "extraction" becomes "extraccion", and any other type
     * becomes "apuesta". The email keeps only the part before the first '@', or all of it if there
     * is none, and a null phone becomes an empty string.
     */
    fun paymentToSolicitud(payment: Payment): Solicitud {
        return Solicitud(
            id = payment.id,
            tipo = if (payment.type == "reload") "recarga" else if (payment.type == "extraction") "extraccion" else "apuesta",
            monto = try {
                // The amount goes through Double, so a fractional value is truncated; for example,
                // 12.75 becomes 12. If the conversion throws, the amount falls back to 0.
                payment.amount.toDouble().toInt()
            } catch (_: Exception) {
                0
            },
            usuario = "${payment.user.name} ${payment.user.lastName}",
            correo = payment.user.email.split("@")[0],
            telefono = payment.user.phone ?: "",
            telegramUser = payment.user.telegramUser,
            estado = convertEstado(payment.status),
            fecha = payment.time
        )
    }

    fun convertEstado(paymentStatus: String): SolicitudStatus {
        // Matches exact, case-sensitive strings: "pending" gives PENDIENTE, "in process" gives
        // ACEPTADA and "completed" gives COMPLETADA. Anything else, such as "Pending" or an
        // unknown status, gives CANCELADA.
        return when (paymentStatus) {
            "pending" -> SolicitudStatus.PENDIENTE
            "in process" -> SolicitudStatus.ACEPTADA
            "completed" -> SolicitudStatus.COMPLETADA
            else -> SolicitudStatus.CANCELADA
        }
    }

    fun convertToSolicitudes(payments: List<Payment>) {
        val solicitudes: MutableList<Solicitud> = mutableListOf()
        payments.forEach { payment ->
            solicitudes.add(paymentToSolicitud(payment))
        }
        // The new list keeps the order in which the payments arrived and replaces the previous
        // list rather than being appended to it; the other fields of SolicitudesState keep their
        // values.
        _solicitudesState.value = solicitudesState.value.copy(
            solicitudes = solicitudes
        )
    }

    fun setShowDialog(showDialog: Boolean) {
        // showDialog is written first, so collectors may briefly see the dialog closed while the
        // old results are still set.
        _uiState.value = _uiState.value.copy(
            showDialog = showDialog
        )
        // Closing the dialog also resets the request and operation results to Idle, so the next
        // opening starts from that state.
        if (!showDialog) {
            _uiState.value = _uiState.value.copy(
                payment = ApiState.Idle,
                transaction = ApiState.Idle
            )
        }
    }

    override fun onDispose() {}

    /**
     * The search runs on Dispatchers.Default, away from the caller's thread; query and token may
     * each be null and are passed through unchanged.
     */
    suspend fun searchPlayers(query: String?, accessToken: String?): List<Profile> =
        withContext(Dispatchers.Default) { SearchPlayersAction(accessToken, query) }
}
