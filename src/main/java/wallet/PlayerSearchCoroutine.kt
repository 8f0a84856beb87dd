/*
 * Runs one debounced player search and writes the outcome into Compose state shared with the
 * caller. A query shorter than two characters resets players to empty, loading to false and error
 * to null, then returns without a search. Otherwise it sets loading, waits 300 ms and calls
 * viewModel.searchPlayers with the query text and the user's access token. Any exception leaves an
 * empty player list, and loading is cleared in finally whether the search succeeded or failed.
 */
package wallet

import androidx.compose.runtime.MutableState
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.belbelio.lafortunacubana.model.Profile

class PlayerSearchCoroutine(
        private val viewModel: WalletViewModel,
        private val user: User,
        private val searchQuery: MutableState<String>,
        private val players: MutableState<List<Profile>>,
        private val loadingState: MutableState<Boolean>,
        private val errorState: MutableState<String?>
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            // Queries shorter than two characters clear the results without searching
            if (searchQuery.value.length < 2) {
                players.value = emptyList()
                loadingState.value = false
                errorState.value = null
                return
            }
            loadingState.value = true
            // Debounce typing before hitting the search
            delay(300L)
            try {
                // The query is read again after the delay, so text typed during the wait is what
                // gets searched; for example, "an" becoming "ana" searches "ana".
                players.value = viewModel.searchPlayers(searchQuery.value, user.access_token)
            } catch (e: Exception) {
                players.value = emptyList()
            } finally {
                loadingState.value = false
            }
        }
}
