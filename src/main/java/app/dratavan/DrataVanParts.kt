/*
 * Builds the Jugar tab's parts: a navy top bar with a white title, and a body that passes the
 * tab's padding, navigator and prize state to DashboardLambda variant 2.
 */
package app.dratavan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.dashboard.DashboardLambda
import cafe.adriel.voyager.navigator.Navigator

/** The Jugar tab's bar, in the bars' navy. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrataVanTopBar() {
    TopAppBar(
        title = { Text("Jugar") },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF011D4D), titleContentColor = Color.White),
    )
}

/** The bet types and the prize table (DashboardLambda variant 2). */
@Composable
fun DrataVanContent(innerPadding: PaddingValues, navigator: Navigator?, betPrizes: MutableState<*>) {
    // innerPadding goes in as the lambda's argument, and navigator may be null; DashboardLambda
    // handles both, along with betPrizes.
    DashboardLambda(2, navigator, betPrizes).invoke(innerPadding, currentComposer, 0)
}
