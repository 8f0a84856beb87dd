package app.login

import auth.model.LoginCredentials
import cafe.adriel.voyager.core.model.screenModelScope
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import com.sunildhiman90.kmauth.google.GoogleUser
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Receives the Google account, or why sign-in failed. */
typealias SignInResultCallback = (GoogleUser?, Throwable?) -> Unit

/** Logs the signed-in Google account into the backend, or shows why sign-in failed. */
class GoogleSignInCallback(private val viewModel: LoginViewModel) : SignInResultCallback {
    override fun invoke(user: GoogleUser?, error: Throwable?) {
        if (user == null) {
            viewModel._uiState.update { it.copy(error = error?.message ?: error.toString(), isLoading = false) }
            return
        }
        viewModel.screenModelScope.launch {
            viewModel.loginCoroutine(LoginCredentials(user.idToken))
        }
    }
}
