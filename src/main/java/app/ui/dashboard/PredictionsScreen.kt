/*
 * Shows a pushed screen that starts the prediction fetch on entry. It renders the view model's
 * state through DashboardPredictions inside a Scaffold. The top bar's back button pops this screen
 * off the navigator.
 */
package app.ui.dashboard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.dratavan.ScreenContent
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.belbelio.lafortunacubana.presentation.predictions.PredictionsViewModel

/** The next draw's predictions, paid for when the screen opens. */
data object PredictionsScreen : Screen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // koinScreenModel ties the model to this screen's lifetime, and the Koin factory gives
        // each screen its own instance.
        val viewModel = koinScreenModel<PredictionsViewModel>()
        val navigator = LocalNavigator.currentOrThrow
        // The Unit key runs this once per entry into composition. Recompositions do not refetch,
        // but opening the screen again does.
        LaunchedEffect(Unit) { viewModel.fetchPrediction() }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ScreenContent(11).invoke(currentComposer, 0) },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) { ScreenContent(12).invoke(currentComposer, 0) }
                    },
                )
            },
        ) { padding ->
            DashboardPredictions(padding, viewModel.uiState.collectAsState())
        }
    }
}
