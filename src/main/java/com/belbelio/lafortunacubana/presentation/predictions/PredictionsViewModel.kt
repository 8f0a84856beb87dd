/*
 * Screen model for predictions: it exposes the prediction result as an ApiState flow and runs each
 * fetch in screenModelScope, so a fetch still running is cancelled when the model is disposed.
 */
package com.belbelio.lafortunacubana.presentation.predictions

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import app.data.FortunaApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.belbelio.lafortunacubana.model.Prediction
import com.belbelio.lafortunacubana.utils.ApiState
import predictions.FetchPredictionAction
import session.SessionManager

class PredictionsViewModel(
    val fortunaRepository: FortunaApiClient,
    val sessionManager: SessionManager
) : ScreenModel {

    /**
     * Starts as Loading, before any fetch has run.
     */
    val _uiState = MutableStateFlow<ApiState<Prediction>>(ApiState.Loading)
    val uiState = _uiState

    fun fetchPrediction() {
        screenModelScope.launch(
            block = FetchPredictionAction(this@PredictionsViewModel, null)
        )
    }

    override fun onDispose() {}
}
