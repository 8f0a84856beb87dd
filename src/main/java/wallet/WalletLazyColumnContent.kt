/*
 * Serves as the content block of a LazyColumn for the wallet screen. When invoked on a
 * LazyListScope, it packs its fifteen constructor values into a WalletContentLambda and adds that
 * as one item. The values are passed in the same positional order, so a change to either parameter
 * list must be mirrored in the other. The state holders are the caller's own objects, so writes
 * made inside the content reach the caller.
 */
package wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import androidx.compose.runtime.State
import app.model.PlayerRole
import c0.asComposable
import com.belbelio.lafortunacubana.model.Profile

class WalletLazyColumnContent(
        private val isManager: Boolean,
        private val balance: Long,
        private val items: List<*>,
        private val header: State<WalletState>,
        private val user: User,
        private val viewModel: WalletViewModel,
        private val searchState: State<SolicitudesState>,
        private val listState: MutableState<String>,
        private val errorState: MutableState<Profile?>,
        private val loadingState: MutableState<String>,
        private val sortState: MutableState<PlayerRole>,
        private val filterState: MutableState<Boolean>,
        private val refreshState: MutableState<Boolean>,
        private val selectionState: MutableState<String>,
        private val footerState: MutableState<String>
    ) : Function1<LazyListScope, Unit> {
    /**
     * A new WalletContentLambda is built on every invocation, carrying the balance and items this
     * instance was constructed with.
     */
    override fun invoke(scope: LazyListScope) {
        // The whole wallet screen is rendered as a single lazy item
        val content2 = WalletContentLambda(
            isManager,
            balance,
            items,
            header,
            user,
            viewModel,
            searchState,
            listState,
            errorState,
            loadingState,
            sortState,
            filterState,
            refreshState,
            selectionState,
            footerState
        )
        // The result of asComposable becomes the item's composable content; no key or contentType
        // is passed, so item uses its defaults.
        scope.item(content = content2.asComposable<@Composable LazyItemScope.() -> Unit>())
    }
}
