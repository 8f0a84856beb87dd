/*
 * Shows the home screen as a Voyager screen backed by a Koin-provided HomeViewModel. It starts
 * fetchResults on first composition and redraws from the collected HomeState. When that state
 * requests a prediction, the loaded profile's coins are checked against the prediction cost to
 * pick a confirmation or an error dialog, each closed through dismissPrediction. HomeContent draws
 * the body inside ScreenScaffold.
 */
package app.home.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.components.ScreenScaffold
import app.dialog.showAlertDialog
import app.dialog.showErrorDialog
import app.icons.PredictionIcon
import app.theme.AccentColor
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import app.ui.dashboard.PredictionsScreen
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import org.koin.compose.getKoin

data object HomeScreen : Screen {
    @Composable
    override fun Content() {
        val koinScreenModel: HomeViewModel = this.koinScreenModel()
        val dashboardViewModel: DashboardViewModel = getKoin().get()
        val uiState: HomeState by koinScreenModel.uiState.collectAsState()
        // Local holder seeded with a default Profile, separate from the profile inside uiState;
        // only HomeContent receives it.
        val profile = remember { mutableStateOf<Profile?>(Profile()) }
        val navigator = LocalNavigator.current
        val uriHandler = LocalUriHandler.current

        // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            koinScreenModel.fetchResults()
        }

        val showPredictionDialog = uiState.showPredictionDialog
        val profileS = uiState.profile
        // Only a loaded profile produces a dialog; while it is loading or failed, nothing shows
        // and the flag stays set.
        if (showPredictionDialog) when {
            // Equal amounts count as enough: with a cost of 10, 10 coins open the confirmation and
            // 8 coins the error.
            profileS is ApiState.Success<*> -> if ((profileS.data as Profile).total_coins >= uiState.predictionCost) {
                // Accepting clears the flag and opens the predictions; cancelling only clears it.
                showAlertDialog(
                    title = "Realizar predicción",
                    message = "Para consultar las predicciones se le va a descontar ${uiState.predictionCost} monedas",
                    onAccept = { koinScreenModel.dismissPrediction(); navigator?.push(PredictionsScreen) },
                    onCancel = { koinScreenModel.dismissPrediction() },
                    acceptButtonText = "Aceptar",
                    cancelButtonText = "Cancelar",
                    icon = PredictionIcon,
                    iconColor = AccentColor
                )
            } else {
                showErrorDialog(
                    title = "Error",
                    message = "No tienes suficientes monedas para consultar las predicciones",
                    onDismiss = { koinScreenModel.dismissPrediction() }
                )
            }
        }

        // The same fetchResults is handed to the scaffold as its first argument.
        ScreenScaffold(
            { koinScreenModel.fetchResults() },
            Modifier
                .fillMaxSize(),
            null,
            null,
            { HomeTopBar() },
        ) {
            HomeContent(uriHandler, koinScreenModel, dashboardViewModel, uiState, profile)
        }
    }
}
