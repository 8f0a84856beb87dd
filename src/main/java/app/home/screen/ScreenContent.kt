/*
 * Draws the home screen or the login screen, chosen by type. For type 0 it copies a loaded profile
 * into authInfo. It then shows a profile card, a search banner and the results area, which shows a
 * retry message on error, a spinner while loading, or the list. Any other type shows the login
 * header, a sign-in button and a footer. When there is no error and the session user has a name,
 * it replaces the navigator stack with DashboardScreen. Each branch reads only its own nullable
 * parameters and unwraps them with !!.
 */
package app.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import app.common.AppBackground
import session.SessionManager
import app.betting.ErrorMessage
import app.betting.UserProfileCard
import app.home.components.ResultsList
import app.login.LoginUiState
import app.login.components.LoginHeader
import app.login.components.SignInButton
import app.ui.dashboard.DashboardScreen
import app.dialog.InfoBanner
import androidx.compose.runtime.currentComposer
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.model.Result
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import com.belbelio.lafortunacubana.utils.ApiState

@Composable
fun ScreenContent(
    type: Int,
    authInfo: MutableState<Profile?>?,
    viewModel: HomeViewModel?,
    dashboardViewModel: DashboardViewModel?,
    homeUiState: State<HomeState>?,
    loginViewModel: LoginViewModel?,
    loginUiState: State<LoginUiState>?,
    session: SessionManager?,
    navigator: Navigator?,
    innerPadding: PaddingValues
) {
    when (type) {
        0 -> {
            // This branch also needs authInfo, homeUiState and dashboardViewModel to be non-null.
            val homeViewModel = viewModel!!
            val topPadding = innerPadding.calculateTopPadding()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppBackground)
                    .padding(top = topPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only Success writes to authInfo. Error, Loading and Idle leave the last stored
                // profile, so the card keeps showing it.
                when (homeViewModel.uiState.value.profile) {
                    is ApiState.Error, ApiState.Loading, ApiState.Idle -> Unit
                    is ApiState.Success<*> -> {
                        // The payload is cast to Profile, so a Success holding any other type
                        // throws ClassCastException.
                        val success = homeViewModel.uiState.value.profile as ApiState.Success<*>
                        authInfo!!.value = success.data as Profile
                    }
                }
                // When nothing has been stored yet this is null, and the card gets a default
                // Profile() instead.
                val profile = authInfo!!.value
                // This is true only while results are in the Success state. Error, Loading and
                // Idle all give false.
                val hasResults = homeViewModel.results.value is ApiState.Success<*>
                val count = homeUiState!!.value.predictionCost
                // Code 4 reaches HomeActions' else branch, so a click on the header calls
                // setShowDialog(true).
                val onHeaderClick = remember(homeViewModel) { HomeActions(homeViewModel, 4) }
                // currentOrThrow throws if no Voyager navigator is provided above this composable.
                UserProfileCard(count, profile ?: Profile(), dashboardViewModel!!, LocalNavigator.currentOrThrow, onHeaderClick, hasResults, homeViewModel.sessionManager.user.value)
                // Remembered per view model, so the banner gets the same lambda instance across
                // recompositions.
                val onSearchChange = remember(homeViewModel) {
                    { text: String -> homeViewModel.search(text) }
                }
                // The banner shows the current search text from uiState, and each edit is
                // forwarded to homeViewModel.search.
                InfoBanner.showBanner(homeViewModel.uiState.value.searchText, "Buscar por dia", Modifier, onSearchChange, currentComposer, 0)
                when (homeViewModel.results.value) {
                    is ApiState.Error -> {
                        // Code 1 maps to fetchResults, so the retry action requests the results
                        // again.
                        val onRetry = remember(homeViewModel) { HomeActions(homeViewModel, 1) }
                        ErrorMessage(onRetry)
                    }

                    ApiState.Loading -> CircularProgressIndicator()
                    ApiState.Idle -> Unit
                    is ApiState.Success<*> -> {
                        // The element type is not checked at runtime. The list is assumed to hold
                        // Result items, and a wrong element only fails when it is used.
                        @Suppress("UNCHECKED_CAST")
                        val items = (homeViewModel.results.value as ApiState.Success<List<Result>>).data
                        // A Success with null data draws nothing below the banner.
                        if (items != null) {
                            ResultsList(items, topPadding, homeViewModel)
                        }
                    }
                }
            }
        }

        else -> {
            // The login branch also needs loginUiState and session to be non-null.
            val login = loginViewModel!!
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoginHeader()
                Spacer(modifier = Modifier.height(80.dp))
                val isLoading = login.uiState.value.isLoading
                // Remembered per LoginViewModel, so the button's click handler stays the same
                // instance between recompositions.
                val onSignIn = remember(login) { { login.singInGoogle() } }
                SignInButton(isLoading, onSignIn)
                Spacer(modifier = Modifier.height(40.dp))
                Text(
                    text = "Al iniciar sesión aceptas nuestros Términos y Condiciones\nLa Fortuna Cubana versión 1.2.0",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.Gray.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                // An error takes priority. While the message is non-empty the failure text is
                // shown and no navigation happens, even if the session already has a user name.
                val errorMessage = loginUiState!!.value.error
                if (!errorMessage.isNullOrEmpty()) {
                    Text(
                        text = "Error al iniciar sesión. Intente de nuevo",
                        color = Color.White,
                        fontSize = 18.sp
                    )
                } else if (session!!.user.value.name.isNotEmpty()) {
                    // With a null navigator the navigation is skipped.
                    navigator?.replaceAll(DashboardScreen)
                }
            }
        }
    }
}
