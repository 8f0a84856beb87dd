/*
 * Loads bet prizes for this screen. fetchPrizes takes the session's current user and runs
 * fetchBetPrizes in screenModelScope with this model, whose betPrizes state starts as
 * ApiState.Idle.
 */
package com.belbelio.lafortunacubana.presentation.dratavan

import androidx.compose.runtime.mutableStateOf
import app.dratavan.fetchBetPrizes
import app.data.FortunaApiClient
import session.SessionManager
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.utils.ApiState

class DrataVanViewModel (
    val fortunaRepository: FortunaApiClient,
    val sessionManager: SessionManager,
): ScreenModel {

    val betPrizes = mutableStateOf<ApiState<*>>(ApiState.Idle)

    fun fetchPrizes() {
        // Read before launch, so the coroutine uses the user as it was at call time.
        val user = sessionManager.user.value

        screenModelScope.launch {
            fetchBetPrizes(this@DrataVanViewModel, user)
        }
    }

    override fun onDispose() {
    }
}
