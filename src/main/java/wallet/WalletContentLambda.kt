/*
 * Draws the wallet screen body in Compose, in one of two modes chosen by kind. Kind 1 applies the
 * screen padding and a full-width background, then passes a WalletLazyColumnContent builder, made
 * from the same state holders, to the list. While showDialog is true it also shows a confirmation
 * alert. Kind 0 draws a list item: it shows the admin or user operation form depending on
 * directOperation and, for admin users, a requests list driven by uiState.paymentsList. All form
 * fields live in the shared MutableState holders, so edits made in a form reach the dialog and the
 * submit action.
 */
package wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import app.dialog.DialogComponents
import app.model.PlayerRole as OperationType
import com.belbelio.lafortunacubana.utils.ApiState as RequestState
import theme.AppColors
import walletui.WalletComponents

/**
 * Composable body of the wallet screen.
 * Kind 0 renders the list item with the operation form and, for admins, the requests list.
 * Kind 1 renders the padded list and the confirmation dialog.
 */
@Suppress("UNCHECKED_CAST")
internal class WalletContentLambda private constructor(
    private val kind: Int,
    private val backgroundColor: Long,
    private val directOperation: Boolean,
    private val players: List<*>,
    private val uiState: State<WalletState>,
    private val user: User,
    private val viewModel: WalletViewModel,
    private val solicitudes: State<SolicitudesState>,
    private val search: MutableState<String>,
    private val selectedProfile: MutableState<Profile?>,
    private val amountInput: MutableState<String>,
    private val operation: MutableState<OperationType>,
    private val isConfirmEnabled: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
    private val accountInput: MutableState<String>,
    private val referenceInput: MutableState<String>,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Selects kind 1, the padded screen body with the dialog. Its parameter list differs from the
     * other secondary constructor only in putting backgroundColor (Long) before directOperation
     * (Boolean), so the order of the arguments alone picks the mode.
     */
    constructor(
        backgroundColor: Long,
        directOperation: Boolean,
        players: List<*>,
        uiState: State<WalletState>,
        user: User,
        viewModel: WalletViewModel,
        solicitudes: State<SolicitudesState>,
        search: MutableState<String>,
        selectedProfile: MutableState<Profile?>,
        amountInput: MutableState<String>,
        operation: MutableState<OperationType>,
        isConfirmEnabled: MutableState<Boolean>,
        showDialog: MutableState<Boolean>,
        accountInput: MutableState<String>,
        referenceInput: MutableState<String>,
    ) : this(
        1, backgroundColor, directOperation, players, uiState, user, viewModel, solicitudes, search,
        selectedProfile, amountInput, operation, isConfirmEnabled, showDialog, accountInput, referenceInput
    )

    /**
     * Selects kind 0, the form and requests list item. This is the order WalletLazyColumnContent
     * is built with in kind 1, since directOperation comes first here.
     */
    constructor(
        directOperation: Boolean,
        backgroundColor: Long,
        players: List<*>,
        uiState: State<WalletState>,
        user: User,
        viewModel: WalletViewModel,
        solicitudes: State<SolicitudesState>,
        search: MutableState<String>,
        selectedProfile: MutableState<Profile?>,
        amountInput: MutableState<String>,
        operation: MutableState<OperationType>,
        isConfirmEnabled: MutableState<Boolean>,
        showDialog: MutableState<Boolean>,
        accountInput: MutableState<String>,
        referenceInput: MutableState<String>,
    ) : this(
        0, backgroundColor, directOperation, players, uiState, user, viewModel, solicitudes, search,
        selectedProfile, amountInput, operation, isConfirmEnabled, showDialog, accountInput, referenceInput
    )

    /**
     * p1 is only read in kind 1, where it must be PaddingValues. p2 is the current composer and p3
     * carries the change flags for this call.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                val composer = p2
                val changed = p3
                // The body is skipped when the flags masked by 0x11 equal 16, which is passed to
                // shouldExecute as false. Otherwise the item recomposes, and the low bit of the
                // flags is passed along as well.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val empty = Composer.Empty
                    // Admins who operate directly get the admin form with players and a profile
                    // picker. Everyone else gets the user form, which also takes account,
                    // reference and loading inputs.
                    if (directOperation) {
                        composer.startReplaceGroup(-937295562)
                        val searchValue = search.value
                        // Each remembered value reads the next slot of the current group, so these
                        // reads must keep the same order on every recomposition. Each setter
                        // lambda is stored on first use and then reused, because only the empty
                        // check guards it.
                        var onSearchChange = composer.rememberedValue()
                        if (onSearchChange === empty) {
                            onSearchChange = { value: String -> search.value = value }
                            composer.updateRememberedValue(onSearchChange)
                        }
                        val profileValue = selectedProfile.value
                        var onProfileChange = composer.rememberedValue()
                        if (onProfileChange === empty) {
                            onProfileChange = { value: Profile? -> selectedProfile.value = value }
                            composer.updateRememberedValue(onProfileChange)
                        }
                        val amountValue = amountInput.value
                        var onAmountChange = composer.rememberedValue()
                        if (onAmountChange === empty) {
                            onAmountChange = { value: String -> amountInput.value = value }
                            composer.updateRememberedValue(onAmountChange)
                        }
                        val operationValue = operation.value
                        var onOperationChange = composer.rememberedValue()
                        if (onOperationChange === empty) {
                            onOperationChange = { value: OperationType -> operation.value = value }
                            composer.updateRememberedValue(onOperationChange)
                        }
                        val confirmEnabled = isConfirmEnabled.value
                        var onConfirm = composer.rememberedValue()
                        if (onConfirm === empty) {
                            onConfirm = { showDialog.value = true }
                            composer.updateRememberedValue(onConfirm)
                        }
                        // The form receives current values together with setters that write
                        // straight into the shared holders. Its confirm callback does not submit
                        // anything; it only sets showDialog, which kind 1 reads to open the
                        // dialog.
                        WalletComponents.adminOperationForm(
                            backgroundColor, searchValue, onSearchChange as (String) -> Unit, players,
                            profileValue, onProfileChange as (Profile?) -> Unit, amountValue,
                            onAmountChange as (String) -> Unit, operationValue,
                            onOperationChange as (OperationType) -> Unit, confirmEnabled, onConfirm as () -> Unit,
                            composer, 818086278
                        )
                        composer.endReplaceGroup()
                    } else {
                        // This branch remembers its lambdas in its own replace group, so their
                        // slots never mix with the slots of the admin form branch above.
                        composer.startReplaceGroup(-936443372)
                        val amountValue = amountInput.value
                        val operationValue = operation.value
                        // The user form shows a loading state only while uiState.payment is
                        // RequestState.Loading.
                        val isLoading = uiState.value.payment is RequestState.Loading
                        val searchValue = search.value
                        val profileValue = selectedProfile.value
                        var onAmountChange = composer.rememberedValue()
                        if (onAmountChange === empty) {
                            onAmountChange = { value: String -> amountInput.value = value }
                            composer.updateRememberedValue(onAmountChange)
                        }
                        var onOperationChange = composer.rememberedValue()
                        if (onOperationChange === empty) {
                            onOperationChange = { value: OperationType -> operation.value = value }
                            composer.updateRememberedValue(onOperationChange)
                        }
                        var onConfirm = composer.rememberedValue()
                        if (onConfirm === empty) {
                            onConfirm = { showDialog.value = true }
                            composer.updateRememberedValue(onConfirm)
                        }
                        var onAccountChange = composer.rememberedValue()
                        if (onAccountChange === empty) {
                            onAccountChange = { value: String -> accountInput.value = value }
                            composer.updateRememberedValue(onAccountChange)
                        }
                        var onReferenceChange = composer.rememberedValue()
                        if (onReferenceChange === empty) {
                            onReferenceChange = { value: String -> referenceInput.value = value }
                            composer.updateRememberedValue(onReferenceChange)
                        }
                        var onSearchChange = composer.rememberedValue()
                        if (onSearchChange === empty) {
                            onSearchChange = { value: String -> search.value = value }
                            composer.updateRememberedValue(onSearchChange)
                        }
                        var onProfileChange = composer.rememberedValue()
                        if (onProfileChange === empty) {
                            onProfileChange = { value: Profile? -> selectedProfile.value = value }
                            composer.updateRememberedValue(onProfileChange)
                        }
                        WalletComponents.userOperationForm(
                            backgroundColor, amountValue, onAmountChange as (String) -> Unit, operationValue,
                            onOperationChange as (OperationType) -> Unit, onConfirm as () -> Unit,
                            onAccountChange as (String) -> Unit, onReferenceChange as (String) -> Unit, isLoading,
                            searchValue, onSearchChange as (String) -> Unit, players, profileValue,
                            onProfileChange as (Profile?) -> Unit, composer, 14377350
                        )
                        composer.endReplaceGroup()
                    }
                    // Non-admin users get no requests list. They still open an empty group at 321,
                    // so the shared endReplaceGroup at 323 always closes exactly one group.
                    if (user.isAdmin) {
                        composer.startReplaceGroup(-935361782)
                        val status = uiState.value.paymentsList
                        // The type of paymentsList picks what is drawn. Error shows a retry
                        // button, Loading and Success show the list, Idle shows nothing, and any
                        // other value throws.
                        if (status is RequestState.Error) {
                            composer.startReplaceGroup(-935351645)
                            // changedInstance compares viewModel by reference, and changed
                            // compares user by equality. The retry action is rebuilt when either
                            // of them differs from the previous composition.
                            val invalid = composer.changedInstance(viewModel) or composer.changed(user)
                            var onRetry = composer.rememberedValue()
                            if (invalid || onRetry === empty) {
                                // The retry action is a TokenAction of kind 2 bound to this
                                // viewModel and user.
                                onRetry = TokenAction(viewModel, user, 2)
                                composer.updateRememberedValue(onRetry)
                            }
                            WalletComponents.errorRetry(onRetry as () -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        } else if (status == RequestState.Loading) {
                            composer.startReplaceGroup(-935104823)
                            val items = solicitudes.value.solicitudes
                            // Inside this branch paymentsList is Loading, so isLoading is always
                            // true here.
                            val isLoading = uiState.value.paymentsList is RequestState.Loading
                            val currentPage = uiState.value.currentPage
                            val hasNextPage = uiState.value.hasNext
                            val hasPreviousPage = uiState.value.hasPrevius
                            val statusFilter = uiState.value.paymentsStatus
                            val inputInvalid = composer.changedInstance(viewModel)
                            var onInput = composer.rememberedValue()
                            if (inputInvalid || onInput === empty) {
                                // The Loading branch wires SelectSolicitudLambda kind 0,
                                // TokenAction kinds 3 and 4 for next and previous, and
                                // StatusFilterLambda kind 1. The Success branch below uses kinds
                                // 1, 0, 1 and 0 in the same places.
                                onInput = SelectSolicitudLambda(viewModel, 0)
                                composer.updateRememberedValue(onInput)
                            }
                            val nextInvalid = composer.changedInstance(viewModel) or composer.changed(user)
                            var onNext = composer.rememberedValue()
                            if (nextInvalid || onNext === empty) {
                                onNext = TokenAction(viewModel, user, 3)
                                composer.updateRememberedValue(onNext)
                            }
                            val previousInvalid = composer.changedInstance(viewModel) or composer.changed(user)
                            var onPrevious = composer.rememberedValue()
                            if (previousInvalid || onPrevious === empty) {
                                onPrevious = TokenAction(viewModel, user, 4)
                                composer.updateRememberedValue(onPrevious)
                            }
                            val filterInvalid = composer.changedInstance(viewModel) or composer.changed(user)
                            var onStatusFilter = composer.rememberedValue()
                            if (filterInvalid || onStatusFilter === empty) {
                                onStatusFilter = StatusFilterLambda(viewModel, user, 1)
                                composer.updateRememberedValue(onStatusFilter)
                            }
                            WalletComponents.solicitudesList(
                                items, isLoading, currentPage, hasNextPage, hasPreviousPage,
                                onInput as (String) -> Unit, onNext as () -> Unit, onPrevious as () -> Unit,
                                statusFilter, onStatusFilter as (String) -> Unit, null, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else if (status == RequestState.Idle) {
                            composer.startReplaceGroup(-934037493)
                            composer.endReplaceGroup()
                        } else {
                            // At this point status is not Error, Loading or Idle. Any type other
                            // than Success closes its group and then throws
                            // NoWhenBranchMatchedException.
                            if (status !is RequestState.Success) {
                                composer.startReplaceGroup(801111032)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(-933915291)
                            val items = solicitudes.value.solicitudes
                            // Because status is Success here, this flag is always false.
                            val isLoading = uiState.value.paymentsList is RequestState.Loading
                            val currentPage = uiState.value.currentPage
                            val hasNextPage = uiState.value.hasNext
                            val hasPreviousPage = uiState.value.hasPrevius
                            val statusFilter = uiState.value.paymentsStatus
                            val inputInvalid = composer.changedInstance(viewModel)
                            var onInput = composer.rememberedValue()
                            if (inputInvalid || onInput === empty) {
                                // The select callback depends only on viewModel, so it is keyed on
                                // the viewModel instance alone. The paging and filter callbacks
                                // also need user.
                                onInput = SelectSolicitudLambda(viewModel, 1)
                                composer.updateRememberedValue(onInput)
                            }
                            val nextInvalid = composer.changedInstance(viewModel) or composer.changed(user)
                            var onNext = composer.rememberedValue()
                            if (nextInvalid || onNext === empty) {
                                onNext = TokenAction(viewModel, user, 0)
                                composer.updateRememberedValue(onNext)
                            }
                            val previousInvalid = composer.changedInstance(viewModel) or composer.changed(user)
                            var onPrevious = composer.rememberedValue()
                            if (previousInvalid || onPrevious === empty) {
                                onPrevious = TokenAction(viewModel, user, 1)
                                composer.updateRememberedValue(onPrevious)
                            }
                            val filterInvalid = composer.changedInstance(viewModel) or composer.changed(user)
                            var onStatusFilter = composer.rememberedValue()
                            if (filterInvalid || onStatusFilter === empty) {
                                // StatusFilterLambda sends the chosen filter text and the user's
                                // access_token to setSatusFilter.
                                onStatusFilter = StatusFilterLambda(viewModel, user, 0)
                                composer.updateRememberedValue(onStatusFilter)
                            }
                            WalletComponents.solicitudesList(
                                items, isLoading, currentPage, hasNextPage, hasPreviousPage,
                                onInput as (String) -> Unit, onNext as () -> Unit, onPrevious as () -> Unit,
                                statusFilter, onStatusFilter as (String) -> Unit, null, composer, 0
                            )
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-947931507)
                    }
                    // Closes whichever group was opened above: the admin group started at 223 or
                    // the empty one at 321.
                    composer.endReplaceGroup()
                } else {
                    // When the flags allow skipping, the composer jumps past this whole group and
                    // keeps its previous content.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This cast fails unless kind 1 is invoked with PaddingValues, for example from a
                // scaffold body.
                val paddingValues = p1 as PaddingValues
                val composer = p2
                var changed = p3
                // When bits 6 are 0, the caller has not said whether the padding changed. The
                // composer then checks it and records 4 if it changed or 2 if it is unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Example: with p3 = 16 and unchanged padding, changed becomes 18. Since 18 and
                // 0x13 is 18, shouldExecute receives false and the body may be skipped.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The background colour comes from backgroundColor, converted to ULong and
                    // used as a packed Color value.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                        .padding(paddingValues)
                        .background(Color(backgroundColor.toULong()), RectangleShape)
                    // These are the keys for rebuilding the list content. players and viewModel
                    // compare by instance, the rest by equality.
                    val invalid = composer.changed(backgroundColor) or
                        // The form holders such as search and amountInput are not keys. The
                        // builder keeps the same holder objects and reads their values when it
                        // runs.
                        composer.changed(directOperation) or composer.changedInstance(players) or
                        composer.changed(uiState) or composer.changed(user) or
                        composer.changedInstance(viewModel) or composer.changed(solicitudes)
                    var content = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The list builder is rebuilt only when a key changed or on first composition.
                    // Otherwise the cached WalletLazyColumnContent is passed again.
                    if (invalid || content === empty) {
                        content = WalletLazyColumnContent(
                            directOperation, backgroundColor, players, uiState, user, viewModel, solicitudes,
                            search, selectedProfile, amountInput, operation, isConfirmEnabled, showDialog,
                            accountInput, referenceInput
                        )
                        composer.updateRememberedValue(content)
                    }
                    // The modifier and the remembered builder are handed on here, with null and
                    // default arguments in the other positions.
                    e6.d_2.f(
                        modifier, null, null, null, null, null, false, null,
                        content as (LazyListScope) -> Unit, composer, 0, 510
                    )
                    // Both branches open one replace group, so the endReplaceGroup at 411 is
                    // balanced in either case.
                    if (showDialog.value) {
                        composer.startReplaceGroup(1141093253)
                        val action: String
                        // add gives "recargar". remove with an admin profile selected gives
                        // "pagarle". A remove without an admin profile, or with no profile, gives
                        // "retirar", because the transfer check in that branch is then false.
                        // Outside add and remove, transfer gives "transferir" and anything else
                        // "retirar".
                        if (operation.value == OperationType.add) {
                            action = "recargar"
                        } else if (operation.value == OperationType.remove) {
                            val profile = selectedProfile.value
                            if (profile != null && profile.isAdmin) {
                                action = "pagarle"
                            } else {
                                action = if (operation.value == OperationType.transfer) "transferir" else "retirar"
                            }
                        } else {
                            action = if (operation.value == OperationType.transfer) "transferir" else "retirar"
                        }
                        // Input that is not a whole number shows as 0. For example, "" or "12a"
                        // both display 0 coins, while "50" displays 50.
                        val coins = amountInput.value.toIntOrNull() ?: 0
                        val playerInfo: String
                        // With no profile selected the message starts directly with the question.
                        // Otherwise it starts with a player line and an ID line.
                        if (selectedProfile.value == null) {
                            playerInfo = ""
                        } else {
                            val firstName = selectedProfile.value?.first_name
                            val id = selectedProfile.value?.id
                            playerInfo = "Jugador: " + firstName + "\n ID: " + id.toString() + "\n"
                        }
                        // Only a user operation other than transfer is titled as a request. Direct
                        // operations and any transfer are titled as an operation.
                        val title = if (!directOperation && operation.value != OperationType.transfer) {
                            "Confirmar solicitud"
                        } else {
                            "Confirmar operaci\u00f3n"
                        }
                        // Example: with no profile, operation remove and amount "50", the message
                        // is "¿Estás seguro de retirar 50 monedas?".
                        val message = playerInfo + "\u00bfEst\u00e1s seguro de " + action + " " + coins + " monedas?"
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            onDismiss = { showDialog.value = false }
                            composer.updateRememberedValue(onDismiss)
                        }
                        // Submitting needs directOperation, viewModel and user, so those are the
                        // keys. The state holders passed below are captured as objects and read
                        // when the action runs.
                        val confirmInvalid = composer.changed(directOperation) or
                            composer.changedInstance(viewModel) or composer.changed(user)
                        var onConfirm = composer.rememberedValue()
                        if (confirmInvalid || onConfirm === empty) {
                            // Confirming runs SubmitTransactionAction with every input holder and
                            // showDialog, so the action itself reads the final field values.
                            onConfirm = SubmitTransactionAction(
                                directOperation, viewModel, user, showDialog, amountInput, operation,
                                selectedProfile, accountInput, referenceInput
                            )
                            composer.updateRememberedValue(onConfirm)
                        }
                        // The dialog receives the computed title and message. Its dismiss callback
                        // only sets showDialog to false.
                        DialogComponents.showAlertDialog(
                            title, message, onDismiss as () -> Unit, onConfirm as () -> Unit, null, null,
                            e6.d_2.L(), AppColors.iconTint, false, composer, 12583296, 816
                        )
                    } else {
                        // When no dialog is shown, this empty group keeps the group structure the
                        // same as in the branch above.
                        composer.startReplaceGroup(1125816856)
                    }
                    // Closes the dialog group or the empty group, whichever was opened above.
                    composer.endReplaceGroup()
                } else {
                    // When skipping is allowed, the composer keeps the previous list and dialog
                    // for this body.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
