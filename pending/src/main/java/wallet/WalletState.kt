package wallet

import api.ApiState
import app.model.PaymentType
import app.ui.payments.Solicitud

/**
 * Estado de la pantalla Wallet
 */
data class WalletState(
    val coins: Int = 0,
    val phone: String = "",
    val paymentType: PaymentType = PaymentType.withdrawal,
    val payment: ApiState<Boolean> = ApiState.Idle,
    val showDialog: Boolean = false,
    val transaction: ApiState<Boolean> = ApiState.Idle,
    val currentPage: Int = 0,
    val paymentsList: ApiState<List<Solicitud>> = ApiState.Idle,
    val hasNext: Boolean = false,
    val hasPrevius: Boolean = false,
    val paymentProcess: ApiState<List<Profile>> = ApiState.Idle,
    val paymentsStatus: String = ""
)
