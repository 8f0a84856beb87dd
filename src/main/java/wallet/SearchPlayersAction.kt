package wallet

import app.data.Success
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel

/** The players whose name or e-mail holds the query; none when the search fails. */
@Suppress("UNCHECKED_CAST")
suspend fun WalletViewModel.SearchPlayersAction(accessToken: String?, query: String?): List<Profile> {
    val response = fortunaRepository.getProfiles(accessToken.orEmpty(), query.orEmpty())
    return if (response is Success) response.data as List<Profile> else emptyList()
}
