/*
 * Gives the wallet screen thin composable entry points. The top bar is WalletBarContent case 0.
 * The body wraps its arguments in WalletContentLambda and invokes it with the current composer.
 */
package wallet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import app.model.PlayerRole
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel

/** The wallet's bar (WalletBarContent case 0). */
@Composable
fun WalletTopBar(isAdmin: Boolean) {
    WalletBarContent(isAdmin, 0).invoke()
}

/** The wallet's body (WalletContentLambda kind 1): the forms, the admin's requests and the confirm dialog. */
@Suppress("UNCHECKED_CAST")
@Composable
fun WalletContent(
    padding: PaddingValues,
    color: Color,
    isAdmin: Boolean,
    players: List<Profile>,
    uiState: WalletState,
    user: User,
    viewModel: WalletViewModel,
    paymentsState: State<SolicitudesState>,
    searchQuery: MutableState<String>,
    selectedPlayer: MutableState<Profile?>,
    amount: MutableState<String>,
    operationType: MutableState<PlayerRole?>,
    isSearching: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    phone: MutableState<String>,
    telegramUser: MutableState<String>,
) {
    // rememberUpdatedState keeps a single State object across recompositions and puts the latest
    // uiState into it, so WalletContentLambda reads the newest value.
    val state = rememberUpdatedState(uiState)
    // The colour is passed as its packed Long value, and the padding goes to invoke rather than to
    // the constructor.
    WalletContentLambda(
        color.value.toLong(), isAdmin, players, state, user, viewModel, paymentsState, searchQuery, selectedPlayer,
        amount, operationType as MutableState<PlayerRole>, isSearching, showDialog, phone, telegramUser,
    ).invoke(padding, currentComposer, 0)
}
