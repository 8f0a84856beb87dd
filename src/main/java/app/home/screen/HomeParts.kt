package app.home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.UriHandler
import app.dratavan.ScreenContent as ScreenParts
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel
import app.compose.ComposeLambda

/** The home bar: dratavan ScreenContent case 0, titled by case 7. */
@Composable
fun HomeTopBar() {
    ScreenParts(0).invoke(currentComposer, 0)
}

/** The home screen's scaffold, results and support button (PullRefreshAndSheetContent type 0). */
@Composable
fun HomeContent(
    uriHandler: UriHandler,
    viewModel: HomeViewModel,
    dashboardViewModel: DashboardViewModel,
    uiState: HomeState,
    profile: MutableState<Profile?>,
) {
    val state = rememberUpdatedState(uiState)
    PullRefreshAndSheetContent(0, uriHandler, viewModel, dashboardViewModel, state, profile, null, {}, { _, _ -> }, null, null)
}

/** The support button that opens the Telegram group (app/compose/ComposeLambda case 15). */
@Composable
fun HomeFloatingButton(platformService: UriHandler) {
    remember(platformService) { ComposeLambda(15, platformService) }.invoke(currentComposer, 0)
}
