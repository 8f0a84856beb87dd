/*
 * Builds the scrolling profile screen: a profile header from ProfileContentLambda, stats for
 * non-admin users, a bet filter card, and the current page of bets drawn from the view model's
 * playerBets state. Caller-owned MutableState holders carry the filter, the date range, the note
 * text, the date sheet flag and the last loaded profile. Callbacks are created with remember, so
 * they capture those holders once and update them through .value. Paging and download actions are
 * ProfileCallable or PageCallable objects built from the view model and the state holders.
 */
package app.profile.compose

import app.model.BetGame
import com.belbelio.lafortunacubana.model.Profile
import cafe.adriel.voyager.navigator.Navigator
import app.profile.ProfileCallable
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import session.SessionManager
import com.belbelio.lafortunacubana.utils.ApiState
import androidx.compose.runtime.State
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import state.BetFilterSelection

@Composable
fun ProfileContent(
    innerPadding: PaddingValues,
    effectiveUiState: ProfileState,
    navigator: Navigator,
    session: SessionManager,
    viewModel: ProfileViewModel,
    profileState: MutableState<Profile>,
    filter: MutableState<BetFilter>,
    fromDate: MutableState<String>,
    toDate: MutableState<String>,
    note: MutableState<String>,
    showDateSheet: MutableState<Boolean>,
    downloadState: State<DownloadUiState>
) {
    // Only the top inset from innerPadding is applied, and the whole column scrolls vertically.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(top = innerPadding.calculateTopPadding())
            .verticalScroll(rememberScrollState())
            .background(ProfileBackgroundColor),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is rebuilt only when navigator, session or viewModel changes.
        val actions = remember(navigator, session, viewModel) {
            // ProfileCallable is built with session, navigator, viewModel and 3, then used as a
            // no-argument function.
            ProfileCallable(session, navigator, viewModel, 3) as () -> Unit
        }
        // ProfileContentLambda returns a function that is called at once. It gets profileState as
        // it stood before the sync below, and that later write makes this read recompose with the
        // new profile.
        ProfileContentLambda(
            effectiveUiState.user,
            profileState.value,
            actions
        )()

        // Keep the shown profile in sync once it has loaded
        when (effectiveUiState.profile) {
            is ApiState.Error, ApiState.Loading, ApiState.Idle -> { }
            is ApiState.Success<*> -> {
                // On Error, Loading or Idle, profileState keeps the last profile that loaded.
                profileState.value = (effectiveUiState.profile as ApiState.Success<*>).data as Profile
            }
        }

        // The admin flag is read from viewModel.uiState, not effectiveUiState; admins get no stats
        // and see the filter extras instead.
        if (!viewModel.uiState.value.user.isAdmin) {
            profileStats(profileStatus = profileState.value)
        }

        // The unkeyed remember blocks create each callback once. They stay correct only while the
        // same MutableState instances are passed in.
        BetFilterCard(
            filter = filter.value,
            onFilterChange = remember { BetFilterSelection(filter, fromDate, toDate) },
            searchQuery = note.value,
            onSearchChange = remember { { text: String -> note.value = text } },
            showExtras = viewModel.uiState.value.user.isAdmin,
            onDateClick = remember { { expanded: Boolean -> showDateSheet.value = expanded } },
            selectedDate = fromDate.value,
            downloadState = downloadState.value,
            onDownload = remember(viewModel) { ProfileCallable(viewModel, fromDate, toDate, 4) as () -> Unit }
        )

        // Each branch reads playerBets.value again and casts it to the matched state.
        when (viewModel.playerBets.value) {
            is ApiState.Error -> Text((viewModel.playerBets.value as ApiState.Error).message)
            ApiState.Loading -> CircularProgressIndicator()
            ApiState.Idle -> { }
            is ApiState.Success<*> -> {
                // The cast does not check the element type of the list.
                @Suppress("UNCHECKED_CAST")
                val data = (viewModel.playerBets.value as ApiState.Success<List<BetGame>>).data
                // betsCount receives currentPage, and hasPrevious comes from the hasPrevius field.
                PlayerBetsCard(
                    playerbets = data,
                    hasNext = effectiveUiState.hasNext,
                    hasPrevious = effectiveUiState.hasPrevius,
                    betsCount = effectiveUiState.currentPage,
                    onOnPreviousClick = remember(viewModel) {
                        // The previous action passes 0 and the next action passes 1. Both are
                        // keyed only on viewModel, so they keep the same date and note holders.
                        PageCallable(viewModel, fromDate, toDate, note, 0)
                    },
                    onOnNextClick = remember(viewModel) {
                        PageCallable(viewModel, fromDate, toDate, note, 1)
                    }
                )
            }
        }
    }
}
