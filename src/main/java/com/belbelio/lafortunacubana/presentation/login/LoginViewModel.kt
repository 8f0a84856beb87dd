/*
 * Screen model for login: it holds the login UI state in a flow that starts with an empty User,
 * and launches Google sign-in in screenModelScope, which cancels that work if the model is
 * disposed before it finishes.
 */
package com.belbelio.lafortunacubana.presentation.login

import auth.google.GoogleAuthManager
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.belbelio.lafortunacubana.model.User
import app.data.FortunaApiClient
import app.data.UserPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.login.googleSignInCoroutine
import app.login.LoginUiState
import session.SessionManager

class LoginViewModel(
    val googleAuthManager: GoogleAuthManager,
    val fortunaRepository: FortunaApiClient,
    val settings: UserPreferences,
    val sessionManager: SessionManager
) : ScreenModel {
    val _uiState = MutableStateFlow(LoginUiState(User(), "", false))
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    fun singInGoogle() {
        // Each call launches a separate coroutine, and nothing here stops repeated calls from
        // starting overlapping sign-ins.
        screenModelScope.launch(
            block = { googleSignInCoroutine() }
        )
    }

    override fun onDispose() {}
}
