package app.login

import cafe.adriel.voyager.koin.koinScreenModel
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import ui.login.LoginComposables

class LoginScreen() : cafe.adriel.voyager.core.screen.Screen {
    @androidx.compose.runtime.Composable
    override fun Content() {
        // Kept in the screen model store under "<screen key>:LoginViewModel:default" and resolved from the current Koin scope
        val viewModel = koinScreenModel<LoginViewModel>()
        // All login UI is drawn by LoginContent; this screen only supplies its screen-scoped view
        // model.
        LoginComposables.LoginContent(viewModel)
    }
}
