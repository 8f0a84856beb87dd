/*
 * Holds the dashboard's user and bottom-bar visibility as Compose state. On creation it loads the
 * saved user synchronously, then starts FCM token registration in viewModelScope, passing it the
 * API client and this view model.
 */
package com.belbelio.lafortunacubana.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.FortunaApiClient
import app.data.UserPreferences
import app.ui.dashboard.RegisterFcmToken
import com.belbelio.lafortunacubana.model.User
import kotlinx.coroutines.launch

class DashboardViewModel(
    settingsRepository: UserPreferences,
    fortunaRepository: FortunaApiClient
) : ViewModel() {

    val user = mutableStateOf(User())
    val showBottomBar = mutableStateOf(true)

    init {
        user.value = settingsRepository.loadUser()
        
        viewModelScope.launch {
            RegisterFcmToken(fortunaRepository, this@DashboardViewModel)()
        }
    }
}
