/*
 * Shows a screen that gets its view model from Koin and fetches prizes once when it is first
 * composed. It passes the prize state and the navigator to the content inside a Scaffold.
 */
package app.dratavan

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel

internal data object DrataVan : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val viewModel = koinScreenModel<DrataVanViewModel>()
        val betPrizes = viewModel.betPrizes

        // Keyed on Unit, so the fetch does not repeat on recomposition.
        LaunchedEffect(Unit) { viewModel.fetchPrizes() }
        Scaffold(topBar = { DrataVanTopBar() }) { innerPadding ->
            DrataVanContent(innerPadding, navigator, betPrizes)
        }
    }
}
