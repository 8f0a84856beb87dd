package app.profile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.betting.InitialsCircle
import app.dratavan.ScreenContent
import app.editor.CardContentLambda
import app.ui.lottery.ScreenContentLambda
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import app.model.BetGame
import java.time.LocalDate
import java.time.ZoneOffset

/** The profile's background: the app's navy. */
val ProfileBackgroundColor = Color(0xFF011D4D)

/** The bet filters: today's bets, or one chosen day. */
enum class BetFilter(val label: String) { HOY("Hoy"), PERSONALIZADO("Personalizado") }

/** The user's initials in a circle. */
@Composable
fun initialsBadge(name: String) = InitialsCircle(
    name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() },
    56.dp,
)

/** The log-out button (ScreenContentLambda case 11). */
@Composable
fun actionButton(onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFC62828))) {
        ScreenContentLambda(11).invoke(this, currentComposer, 0)
    }
}

/** The user's stats (CardContentLambda kind 8): their bets and coins. */
@Composable
fun profileStats(profileStatus: Profile) {
    remember(profileStatus) {
        CardContentLambda(
            8,
            mapOf(
                "Apuestas" to profileStatus.total_games,
                "Ganadas" to profileStatus.total_wins,
                "Pendientes" to profileStatus.total_pending,
                "Monedas ganadas" to profileStatus.earned_coins,
                "Monedas compradas" to profileStatus.buy_coins,
            )
        )
    }.invoke(null, currentComposer, 0)
}

/** A placed bet in the history (CardContentLambda kind 7). */
@Composable
fun betGameItem(bet: BetGame) {
    remember(bet) { CardContentLambda(7, bet) }.invoke(null, currentComposer, 0)
}

/** The report download button and its progress (CardContentLambda kind 6). */
@Composable
fun downloadButton(onDownload: () -> Unit, state: DownloadUiState) {
    Button(onClick = onDownload, enabled = !state.isLoading) {
        remember(state) { CardContentLambda(6, state) }.invoke(this, currentComposer, 0)
    }
}

/** The filter chips (DelegatingLambda case 0): a custom day also opens the date sheet through onDateClick. */
@Composable
fun filterPanel(filter: BetFilter, onFilterChange: (BetFilter) -> Unit, onDateClick: (Boolean) -> Unit, selectedDate: String) {
    @Suppress("UNCHECKED_CAST")
    val onChipClick = remember(onFilterChange, onDateClick) {
        DelegatingLambda(onFilterChange as (Any?) -> Any?, onDateClick as (Any?) -> Any?, 0)
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        BetFilter.entries.forEach { option ->
            FilterChip(selected = option == filter, onClick = { onChipClick(option) }, label = { Text(option.label) })
        }
    }
}

/** The note search (dratavan ScreenContent cases 13 to 15). */
@Composable
fun searchField(query: String, onQueryChange: (String) -> Unit) {
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { ScreenContent(13).invoke(currentComposer, 0) },
        leadingIcon = { ScreenContent(14).invoke(currentComposer, 0) },
        trailingIcon = {
            if (query.isNotEmpty()) IconButton(onClick = { onQueryChange("") }) { ScreenContent(15).invoke(currentComposer, 0) }
        },
        singleLine = true,
        colors = TextFieldDefaults.colors(unfocusedContainerColor = Color.White, focusedContainerColor = Color.White),
    )
}

/** Pages the bets back (kind 0) or on (kind 1), within the shown dates and note. */
class PageCallable(
    private val viewModel: ProfileViewModel,
    private val fromDate: MutableState<String>,
    private val toDate: MutableState<String>,
    private val note: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.previousPage(fromDate.value, toDate.value, note.value)
        else viewModel.nextPage(fromDate.value, toDate.value, note.value)
    }
}

/** The day as the backend takes it, day first: today, or the day after with tomorrow. */
fun todayDateString(): String = DateTextProvider({ localDayMillis() }, false)

fun tomorrowDateString(): String = DateTextProvider({ localDayMillis() }, true)

/** The device's local day as the date picker hands a day: its midnight in UTC. */
private fun localDayMillis() = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
