/*
 * Shows the login screen: it collects the view model's UI state, takes the shared session from
 * Koin, and passes both with the current navigator to ScreenContent inside a Scaffold.
 */
package ui.login

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.home.screen.ScreenContent
import cafe.adriel.voyager.navigator.LocalNavigator
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import org.koin.compose.koinInject
import session.SessionManager

object LoginComposables {
    /** The login screen: ScreenContent's login branch, which goes on to the dashboard once signed in. */
    @Composable
    fun LoginContent(viewModel: LoginViewModel) {
        // collectAsState recomposes this screen each time the view model emits a new state.
        val uiState = viewModel.uiState.collectAsState()
        val session = koinInject<SessionManager>()
        Scaffold { innerPadding ->
            ScreenContent(1, null, null, null, null, viewModel, uiState, session, LocalNavigator.current, innerPadding)
        }
    }
}
