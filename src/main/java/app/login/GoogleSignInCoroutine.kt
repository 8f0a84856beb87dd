/*
 * Starts Google sign-in, showing loading and clearing the error first; a thrown exception's
 * message becomes the error and loading stops.
 */
package app.login

import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.googleSignInCoroutine() {
    try  {
        _uiState.update { it.copy(error = "", isLoading = true) }
        googleAuthManager.signIn(callback = GoogleSignInCallback(viewModel = this))
    }
    catch (e: Exception) {
        _uiState.update { it.copy(error = e.message, isLoading = false) }
    }
}
