/*
 * Immutable snapshot of home screen state, exposed by HomeViewModel's uiState.
 */
package app.home.screen

import com.belbelio.lafortunacubana.utils.ApiState

data class HomeState(
    val searchText: String,

    val profile: ApiState<*>,
    val predictionCost: Int,


    val showPredictionDialog: Boolean
)
