/*
 * Defines the dashboard as a Voyager screen. Its content gets a DashboardViewModel and the
 * SessionManager from Koin and turns the session's user stream into Compose State. It then passes
 * both to DashboardScaffold inside a full-size Surface.
 */
package app.ui.dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import session.SessionManager
import cafe.adriel.voyager.core.screen.Screen
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import org.koin.compose.getKoin

data object DashboardScreen : Screen {

    @Composable
    override fun Content() {
        val viewModel = getKoin().get<DashboardViewModel>()
        // collectAsState makes every reader of user.value recompose when the session user changes.
        val user = getKoin().get<SessionManager>().user.collectAsState()

        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            DashboardScaffold(
                model = viewModel,
                user = user
            )
        }
    }
}
