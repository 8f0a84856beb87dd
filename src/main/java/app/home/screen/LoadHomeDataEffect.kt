/*
 * Loads home results into the view model: marks results as loading, optionally refreshes the
 * profile, queries the repository with the current search text, and stores the results and
 * prediction cost, turning any exception into an error state.
 */
package app.home.screen

import com.belbelio.lafortunacubana.presentation.home.HomeViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import kotlinx.coroutines.flow.update

class LoadHomeDataEffect(
    private val model: HomeViewModel,
    private val skipProfileFetch: Boolean = false,
) {
    suspend operator fun invoke() {
        try {
            model.results.value = ApiState.Loading

            if (!skipProfileFetch) {
                model.fetchProfile()
            }

            // Call the getResults function
            val response =
                model.fortunaRepository.getResults(token = model._uiState.value.searchText)

            // Update the result variable with the retrieved data
            model.results.value = ApiState.Success(response.first)
            // The response's second value becomes the cost the home screen checks coins against.
            model._uiState.update { it.copy(predictionCost = response.second) }
        } catch (e: Exception) {
            // Handle exceptions from the coroutine block
            model.results.value = ApiState.Error(
                message = e.message.toString()
            )
        }
    }
}
