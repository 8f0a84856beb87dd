package app.ui.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.home.screen.HomeTab
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.navigation.DashboardViewModel

/** The dashboard: the tabs, starting on Inicio, in the scaffold of DashboardLambda variant 0. */
@Composable
fun DashboardScaffold(model: DashboardViewModel, user: State<User>) {
    TabNavigator(HomeTab) {
        DashboardLambda(0, model, user).invoke(null, currentComposer, 0)
    }
}

/** The bottom bar: the tabs this user may open. It is hidden while a bet form is open. */
@Suppress("UNCHECKED_CAST")
fun dashboardBottomBar(viewModel: DashboardViewModel, user: State<*>): @Composable () -> Unit = {
    if (viewModel.showBottomBar.value) {
        NavigationBar { DashboardNavigationItems(user as State<User>) }
    }
}

/** The current tab's screen, inside the scaffold's padding. */
val dashboardTabContent: @Composable (PaddingValues) -> Unit = { padding ->
    Box(Modifier.padding(padding)) { CurrentTab() }
}

/** A tab's icon in the bottom bar. */
fun tabIcon(tab: Tab): @Composable () -> Unit = {
    tab.options.icon?.let { Icon(it, contentDescription = tab.options.title) }
}

/** A tab's label in the bottom bar. */
fun tabLabel(tab: Tab): @Composable () -> Unit = { Text(tab.options.title) }
