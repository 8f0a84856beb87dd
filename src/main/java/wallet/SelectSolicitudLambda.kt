/*
 * Casts the chosen item to Solicitud and passes it to viewModel.selectSolicitud; both caseIndex
 * branches do the same, and an argument of another type throws ClassCastException.
 */
package wallet

import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import app.ui.payments.Solicitud

class SelectSolicitudLambda(private val viewModel: WalletViewModel, private val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(solicitud: Any) {
        when (caseIndex) {
            0 -> viewModel.selectSolicitud(solicitud as Solicitud)
            else -> viewModel.selectSolicitud(solicitud as Solicitud)
        }
    }
}
