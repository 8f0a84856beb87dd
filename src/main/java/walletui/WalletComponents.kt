/*
 * Builds the wallet's forms and request list as static functions. Each takes its state and
 * callbacks as values and runs its content through composer.emit, so the caller owns every value
 * and these functions only render and report changes. Both forms drive a player search, an amount
 * and an operation through callbacks. The list maps the status filter to a chip label and hands
 * the rows and paging to RequestCoinsCard.
 */
package walletui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import c0.emit
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dratavan.ScreenContent
import app.model.PlayerRole
import app.profile.ProfileCallable
import app.profile.compose.ProfileContentLambda
import app.ui.dashboard.DashboardLambda
import app.ui.lottery.ScreenContentLambda
import app.ui.payments.RequestCoinsCard
import app.ui.payments.ResultsLazyContent
import app.ui.payments.TransferRequestCard
import com.belbelio.lafortunacubana.model.Profile

/**
 * The wallet's forms and request list, in the form WalletContentLambda calls them: the composer
 * and change flags come last.
 */
@Suppress("UNCHECKED_CAST")
object WalletComponents {
    /**
     * The admin's form: the operation buttons, the player search with its results, the amount and
     * the confirm button, enabled once a player, an operation and an amount are chosen.
     */
    @JvmStatic
    fun adminOperationForm(
        backgroundColor: Long, search: String, onSearchChange: (String) -> Unit, players: List<*>,
        profile: Profile?, onProfileChange: (Profile?) -> Unit, amount: String, onAmountChange: (String) -> Unit,
        operation: PlayerRole?, onOperationChange: (PlayerRole) -> Unit, isSearching: Boolean, onConfirm: () -> Unit,
        composer: Composer, changed: Int,
    ) = composer.emit {
        // The caller's packed colour is turned back into a Color and dimmed to 30% opacity for the
        // background.
        Column(
            modifier = Modifier.background(Color(backgroundColor.toULong()).copy(alpha = 0.3f)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The admin's form starts on the first operation, recharging.
            LaunchedEffect(operation) { if (operation == null) onOperationChange(PlayerRole.add) }
            // The form is shown to admins only, so the operation buttons offer the admin's set.
            Row(horizontalArrangement = Arrangement.SpaceAround, modifier = Modifier.fillMaxWidth()) {
                // ProfileContentLambda is built and invoked at once with a new admin Profile. A
                // null operation shows as add here until the LaunchedEffect above reports it.
                ProfileContentLambda(operation ?: PlayerRole.add, onOperationChange, Profile(isAdmin = true))()
            }
            // The search field is single-line and reports each keystroke through onSearchChange.
            // Its label, placeholder and icon come from ScreenContent cases 19 to 21.
            OutlinedTextField(
                value = search,
                onValueChange = onSearchChange,
                modifier = Modifier.fillMaxWidth(),
                label = { ScreenContent(19).invoke(currentComposer, 0) },
                placeholder = { ScreenContent(20).invoke(currentComposer, 0) },
                leadingIcon = { ScreenContent(21).invoke(currentComposer, 0) },
                singleLine = true,
            )
            // The spinner is added beside the results, not in place of them, so earlier results
            // stay visible while isSearching is true.
            if (isSearching) CircularProgressIndicator()
            // An empty query hides the results list entirely. A query of a single space still
            // shows it, because only emptiness is checked.
            if (search.isNotEmpty()) {
                // The list is capped at 200dp tall, so a long result list scrolls inside it
                // instead of growing the form.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 200.dp),
                    content = remember(players, onProfileChange) {
                        // The content is remembered per players list and callback, and it is
                        // rebuilt only when either one changes. A picked row is cast back to
                        // Profile before it is reported.
                        ResultsLazyContent(true, players as List<Any>) { onProfileChange(it as Profile) }
                    },
                )
            }
            // The amount stays as the caller's text. The only check on it in this form is the
            // non-blank test on the button below.
            OutlinedTextField(
                value = amount,
                onValueChange = onAmountChange,
                modifier = Modifier.fillMaxWidth(),
                label = { ScreenContent(22).invoke(currentComposer, 0) },
                placeholder = { ScreenContent(23).invoke(currentComposer, 0) },
                leadingIcon = { ScreenContent(24).invoke(currentComposer, 0) },
                singleLine = true,
            )
            // For example, with a player picked and operation add, an amount of "  " keeps the
            // button disabled because isNotBlank fails, while "5" enables it.
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth(),
                enabled = profile != null && operation != null && amount.isNotBlank(),
            ) {
                // The label content is remembered per operation, so it is rebuilt whenever the
                // operation changes.
                remember(operation) { DashboardLambda(5, operation, Profile(isAdmin = true)) }
                    .invoke(this, currentComposer, 0)
            }
        }
    }

    /** A player's request form (TransferRequestCard), under the note that Telegram confirms it. */
    @JvmStatic
    fun userOperationForm(
        backgroundColor: Long, amount: String, onAmountChange: (String) -> Unit, operation: PlayerRole?,
        onOperationChange: (PlayerRole) -> Unit, onConfirm: () -> Unit, onAccountChange: (String) -> Unit,
        onReferenceChange: (String) -> Unit, isLoading: Boolean, search: String, onSearchChange: (String) -> Unit,
        players: List<*>, profile: Profile?, onProfileChange: (Profile?) -> Unit, composer: Composer, changed: Int,
    ) = composer.emit {
        // The phone and Telegram values live only in this composition, not in the caller's state,
        // so they start empty again if the form leaves the composition.
        val phone = remember { mutableStateOf("") }
        val telegram = remember { mutableStateOf("") }
        Column {
            // The note card uses the caller's colour at full opacity, unlike the admin form's
            // dimmed background.
            Card(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(backgroundColor.toULong())),
            ) {
                remember { ScreenContentLambda(18) }.invoke(null, currentComposer, 0)
            }
            // TransferRequestCard gets every caller value plus the two local states, and its
            // result is invoked at once. The players list is cast to Profiles.
            TransferRequestCard(
                Color(backgroundColor.toULong()), operation, onAccountChange, onReferenceChange, isLoading, search,
                players as List<Profile>, profile, onProfileChange, amount, onAmountChange, onConfirm,
                onOperationChange, phone, telegram, onSearchChange,
            )()
        }
    }

    /** The admin's requests, five a page, with the status chips and the pages' arrows. */
    @JvmStatic
    fun solicitudesList(
        items: List<*>, isLoading: Boolean, currentPage: Int, hasNext: Boolean, hasPrevious: Boolean,
        onItemClick: (String) -> Unit, onPrevious: () -> Unit, onNext: () -> Unit, statusFilter: String,
        onStatusFilter: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.emit {
        // The chip of the shown status, the reverse of ProfileCallable case 5.
        val label = when (statusFilter) {
            "pending" -> "PENDIENTE"
            "in process" -> "ACEPTADA"
            "completed" -> "COMPLETADA"
            "" -> "TODAS"
            else -> "CANCELADA"
        }
        // selected is seeded with the label on first composition only. remember has no key, so a
        // later change to statusFilter does not reset it by itself.
        val selected = remember { mutableStateOf<Any?>(label) }
        // A null modifier falls back to the empty Modifier.
        Column(modifier = modifier ?: Modifier) {
            // While loading, the spinner sits above the card, and the card still renders with the
            // current items.
            if (isLoading) CircularProgressIndicator()
            // Choosing a chip runs ProfileCallable case 5 with the chip's value, onStatusFilter
            // and the selected state. The click and paging callbacks pass through unchanged.
            RequestCoinsCard(
                label, { ProfileCallable(it, onStatusFilter, selected, 5)() }, rememberLazyListState(), false,
                items as List<Any>, onItemClick as (Any) -> Unit, currentPage, hasNext, hasPrevious, onPrevious, onNext,
            )()
        }
    }

    /** The retry button shown when the requests fail to load. */
    @JvmStatic
    fun errorRetry(onRetry: () -> Unit, composer: Composer, changed: Int) = composer.emit {
        // The button text comes from ScreenContentLambda case 16, which is remembered once for the
        // button's lifetime.
        TextButton(onClick = onRetry) { remember { ScreenContentLambda(16) }.invoke(this, currentComposer, 0) }
    }
}
