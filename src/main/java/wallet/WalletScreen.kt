/*
 * Renders the wallet screen as a Voyager screen whose form state lives in remembered holders. It
 * takes the session user from Koin and everything else from a WalletViewModel. The view-model's
 * uiState drives the result dialogs. Its request streams feed the content and an overlay, and a
 * search effect refills the player list whenever the query changes. Every holder is passed to
 * WalletContent, so the content and this screen read and write the same values.
 */
package wallet

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belbelio.lafortunacubana.utils.ApiState
import com.belbelio.lafortunacubana.model.Profile
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import dialogs.showErrorDialog
import dialogs.showSuccessDialog
import org.koin.compose.getKoin
import app.model.PlayerRole as OperationType
import app.model.PaymentType
import session.SessionManager
import solicitudes.PlayerSearchAndAmount

data object WalletScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val primaryColor = Color(1, 29, 77)
        val errorColor = Color(0xFFC62828)

        // Remembered holders survive recomposition but start empty again each time the screen
        // re-enters composition.
        val searchQuery = remember { mutableStateOf("") }
        val selectedPlayer = remember { mutableStateOf<Profile?>(null) }
        val amount = remember { mutableStateOf("") }
        val operationDetail = remember { mutableStateOf("") }
        val selectedPaymentId = remember { mutableStateOf("") }
        val operationType = remember { mutableStateOf<OperationType?>(null) }
        val showOperationDialog = remember { mutableStateOf(false) }

        val session: SessionManager = getKoin().get()
        // The user is read once per composition, and its access token is passed to every
        // view-model call below.
        val user = session.user.value
        val isAdmin = user.isAdmin

        val viewModel = koinScreenModel<WalletViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val players = remember { mutableStateOf<List<Profile>>(emptyList()) }
        val paymentsState = viewModel.solicitudesState.collectAsState()
        val selectedRequest = viewModel.selectedSolicitud.collectAsState()
        val isSearching = remember { mutableStateOf(false) }

        // Dialogs show only while showDialog is true, and each confirm sets it back to false.
        // Branches are tried in order, so a payment Error or Success hides any transaction result.
        if (uiState.showDialog) {
            when {
                uiState.payment is ApiState.Error -> {
                    showErrorDialog(error = (uiState.payment as ApiState.Error).message, onConfirm = {
                        viewModel.setShowDialog(false)
                    })
                }

                uiState.payment is ApiState.Success -> {
                    showSuccessDialog(
                        null,
                        "La solicitud de ${if (uiState.paymentType == PaymentType.recharge) "recarga" else "extracción"} ha sido recibida con éxito en breve un administrador lo atenderá al contacto de Telegram proporcionado",
                        {
                            viewModel.setShowDialog(false)
                        },
                        null
                    )
                }

                uiState.transaction is ApiState.Error -> {
                    showErrorDialog(error = (uiState.transaction as ApiState.Error).message, onConfirm = {
                        viewModel.setShowDialog(false)
                    })
                }

                uiState.transaction is ApiState.Success -> {
                    // The name comes from the operation chosen in the form, not from the result.
                    // Add gives recarga and transfer gives transferencia. Any other value, null
                    // included, gives extracción.
                    val operationName = if (operationType.value == OperationType.add) {
                        "recarga"
                    } else if (operationType.value == OperationType.transfer) {
                        "transferencia"
                    } else {
                        "extracción"
                    }
                    showSuccessDialog(
                        null,
                        "La operacion de $operationName ha sido completada con éxito ",
                        {
                            viewModel.setShowDialog(false)
                        },
                        null
                    )
                    // Limpiar el formulario tras completar la operación
                    searchQuery.value = ""
                    // The emptied query restarts the search effect below, which also clears the
                    // player list.
                    selectedPlayer.value = null
                }
            }
        }

        // Only admins load the initial requests. Keying on Unit runs this once per entry into
        // composition rather than on every recomposition.
        if (user.isAdmin) {
            LaunchedEffect(Unit) {
                viewModel.loadInitialSolicitudes(user.access_token)
            }
        }

        val foundPlayers = players.value
        // Buscar jugadores cada vez que cambia el texto de búsqueda
        LaunchedEffect(searchQuery.value) {
            // A query change cancels the running effect and starts a new one with the latest text.
            // A blank query, spaces included, skips the call and drops both the list and the
            // selection.
            if (searchQuery.value.isBlank()) {
                players.value = emptyList()
                selectedPlayer.value = null
            } else {
                isSearching.value = true
                players.value = viewModel.searchPlayers(searchQuery.value, user.access_token)
                isSearching.value = false
            }
        }

        // WalletContent receives the MutableState holders themselves, so its edits land in this
        // screen's state.
        Scaffold(
            topBar = { WalletTopBar(isAdmin) },
            content = { padding ->
                WalletContent(
                    padding,
                    primaryColor,
                    isAdmin,
                    foundPlayers,
                    uiState,
                    user,
                    viewModel,
                    paymentsState,
                    searchQuery,
                    selectedPlayer,
                    amount,
                    operationType,
                    isSearching,
                    showOperationDialog,
                    operationDetail,
                    selectedPaymentId
                )
            }
        )

        val selectedSolicitud = selectedRequest.value
        // While the view-model holds a selected request, PlayerSearchAndAmount is drawn over the
        // scaffold. Its dismiss action clears that selection, which removes the overlay again.
        if (selectedSolicitud != null) {
            PlayerSearchAndAmount(
                uiState.paymentProcess,
                selectedSolicitud,
                { viewModel.clearSelectedSolicitud() },
                SolicitudAction(viewModel, selectedSolicitud, user, 0),
                SolicitudAction(viewModel, selectedSolicitud, user, 2),
                SolicitudAction(viewModel, selectedSolicitud, user, 1)
            )
        }
    }
}
