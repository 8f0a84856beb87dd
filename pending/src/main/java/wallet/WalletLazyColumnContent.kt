package wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import app.ui.payments.Solicitud

/**
 * Carries every wallet state holder into the list builder. The same MutableState objects are
 * handed on, so writes made inside the item reach the caller's state.
 */
class WalletLazyColumnContent(
        private val isManager: Boolean,
        private val balance: Long,
        private val items: List<Solicitud>,
        private val header: MutableState<String?>,
        private val user: User,
        private val viewModel: WalletViewModel,
        private val searchState: MutableState<Boolean>,
        private val listState: MutableState<String>,
        private val errorState: MutableState<List<Solicitud>>,
        private val loadingState: MutableState<Boolean>,
        private val sortState: MutableState<Boolean>,
        private val filterState: MutableState<Boolean>,
        private val refreshState: MutableState<MutableState<Boolean>>,
        private val selectionState: MutableState<Solicitud?>,
        private val footerState: MutableState<Boolean>
    ) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The whole wallet screen is rendered as a single lazy item
        val content2: @Composable LazyItemScope.() -> Unit = WalletContentLambda(
            isManager = isManager,
            balance = balance,
            items = items,
            header = header,
            user = user,
            viewModel = viewModel,
            searchState = searchState,
            listState = listState,
            errorState = errorState,
            loadingState = loadingState,
            sortState = sortState,
            filterState = filterState,
            refreshState = refreshState,
            selectionState = selectionState,
            footerState = footerState
        )
        // Without a key the item is keyed by position. The list therefore always holds exactly one
        // entry, and that entry recomposes when the constructor values change.
        scope.item(content = content2)
    }
}
