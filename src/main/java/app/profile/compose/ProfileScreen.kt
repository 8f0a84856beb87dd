/*
 * Shows the Perfil tab and keeps its bet query in remembered state. That state is the filter, the
 * date range, a note and whether the date sheet is shown. The state goes, with the view model's UI
 * and download states, into ProfileContent inside a Scaffold. A LaunchedEffect keyed on the two
 * dates and the note reloads the bets whenever any of them changes. The date sheet writes one
 * picked day into both dates, so picking a day sets off that same reload.
 */
package app.profile.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.home.screen.PullRefreshAndSheetContent
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import org.koin.compose.koinInject
import session.SessionManager

/** The Perfil tab: the user's balances and stats, and their bets by day (a custom day on a sheet). */
object ProfileScreen : Tab {
    override val options: TabOptions
        @Composable
        get() {
            val icon = rememberVectorPainter(Icons.Filled.Person)
            // Built once with no keys. The icon painter from the first composition stays in the
            // options, and 3u is the tab index Voyager receives.
            return remember { TabOptions(3u, "Perfil", icon) }
        }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val viewModel = koinScreenModel<ProfileViewModel>()
        val session = koinInject<SessionManager>()
        // Logging out replaces the app's stack, not the tab's.
        val navigator = LocalNavigator.currentOrThrow.let { it.parent ?: it }
        // Each emission of the view model's flows recomposes this screen.
        val uiState = viewModel.uiState.collectAsState()
        val downloadState = viewModel.downloadState.collectAsState()
        // Starts from Profile()'s defaults and is handed to ProfileContent as a MutableState.
        val profile = remember { mutableStateOf(Profile()) }
        val filter = remember { mutableStateOf(BetFilter.HOY) }
        // The first values of these two dates are keys of the effect below, so they also drive the
        // first load.
        val fromDate = remember { mutableStateOf(todayDateString()) }
        val toDate = remember { mutableStateOf(tomorrowDateString()) }
        // An empty note selects the ProfileLoadCoroutine branch below; any other text goes to
        // fetchBets with the note.
        val note = remember { mutableStateOf("") }
        val showDateSheet = remember { mutableStateOf(false) }

        // A new day or note starts again from the first page.
        LaunchedEffect(fromDate.value, toDate.value, note.value) {
            viewModel.resetCurrentPage()
            // Both branches take the same date range; only a non-empty note adds the text filter.
            if (note.value.isEmpty()) ProfileLoadCoroutine(viewModel, fromDate, toDate).load()
            else viewModel.fetchBets(fromDate.value, toDate.value, note.value)
        }

        Scaffold(containerColor = ProfileBackgroundColor) { innerPadding ->
            ProfileContent(
                innerPadding, uiState.value, navigator, session, viewModel, profile,
                filter, fromDate, toDate, note, showDateSheet, downloadState
            )
        }

        if (showDateSheet.value) {
            // This is remembered inside the if, so the picker state is dropped when the sheet
            // closes and each opening starts with no day selected.
            val datePickerState = rememberDatePickerState()
            // derivedStateOf makes readers recompose only when selectedDateMillis itself changes.
            val selectedDate = remember { derivedStateOf { datePickerState.selectedDateMillis } }
            val close = { showDateSheet.value = false }
            ModalBottomSheet(onDismissRequest = close) {
                PullRefreshAndSheetContent(
                    1, null, null, null, null, null, datePickerState, close,
                    { millis, _ ->
                        if (millis != null) {
                            // Both dates come from the same millis and differ only in the flag.
                            // Writing them restarts the LaunchedEffect above.
                            fromDate.value = DateTextProvider({ millis }, false)
                            toDate.value = DateTextProvider({ millis }, true)
                        }
                        close()
                    },
                    selectedDate, showDateSheet
                )
            }
        }
    }
}
