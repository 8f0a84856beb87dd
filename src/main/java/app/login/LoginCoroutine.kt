/*
 * Logs in with the username as the token, then saves the user and publishes it to the session and
 * the UI state; failures show their message instead.
 */
package app.login

import auth.model.LoginCredentials
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

suspend fun LoginViewModel.loginCoroutine(credentials: LoginCredentials) {
    try  {
        val user = fortunaRepository.login(token = credentials.username!!)
        settings.saveUser(user = user)
        sessionManager._user.value = user
        _uiState.update { it.copy(user = user, isLoading = false) }
    }
    catch (e: Exception) {
        // Rethrown so that cancellation isn't shown as a login error.
        if (e is CancellationException) throw e
        _uiState.update { it.copy(error = e.message, isLoading = false) }
    }
}
