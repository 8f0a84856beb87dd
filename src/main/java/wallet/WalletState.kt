package wallet

import com.belbelio.lafortunacubana.utils.ApiState
import app.model.PaymentType

/**
 * Estado de la pantalla Wallet
 */
data class WalletState(
    val coins: Int = 0,
    val phone: String = "",
    val paymentType: PaymentType = PaymentType.extraction,
    val payment: ApiState<Boolean> = ApiState.Idle,
    val showDialog: Boolean = false,
    val transaction: ApiState<Boolean> = ApiState.Idle,
    val currentPage: Int = 0,
    val paymentsList: ApiState<*> = ApiState.Idle,
    val hasNext: Boolean = false,
    val hasPrevius: Boolean = false,
    val paymentProcess: ApiState<*> = ApiState.Idle,
    val paymentsStatus: String = ""
)
