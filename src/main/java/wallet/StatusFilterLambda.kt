package wallet

import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel

/**
 * Passes the chosen status filter to the view model together with the user's access token.
 */
internal class StatusFilterLambda(
    private val viewModel: WalletViewModel,
    private val user: User,
    private val kind: Int,
) : Function1<String, Unit> {
    /**
     * Both kinds behave the same: the filter is sent with the access token of the user captured at
     * construction.
     */
    override fun invoke(p1: String) {
        when (kind) {
            0 -> viewModel.setSatusFilter(p1, user.access_token)

            else -> viewModel.setSatusFilter(p1, user.access_token)
        }
    }
}
