package predictions

import app.data.Failure
import app.data.Loading
import app.data.Success
import com.belbelio.lafortunacubana.model.Prediction
import com.belbelio.lafortunacubana.presentation.predictions.PredictionsViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the next draw's predictions, which the backend charges in coins, into the view model's
 * state. Launched as a coroutine block; the continuation argument is the unused slot of its
 * compiled form.
 */
class FetchPredictionAction(
    private val viewModel: PredictionsViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.value = ApiState.Loading
        val token = viewModel.sessionManager.user.value.access_token
        viewModel._uiState.value = when (val response = viewModel.fortunaRepository.getPrediction(token)) {
            is Success -> ApiState.Success(response.data as Prediction)
            is Failure -> ApiState.Error(response.message)
            Loading -> ApiState.Loading
        }
    }
}
