package app.profile.compose

import app.data.Failure
import app.data.Loading
import app.data.Success
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import com.belbelio.lafortunacubana.utils.ApiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Loads the signed-in user's profile details into ProfileState.profile. Launched as a coroutine
 * block; the continuation argument is the unused slot of its compiled form.
 */
class FetchProfileAction(
    private val viewModel: ProfileViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(profile = ApiState.Loading) }
        val token = viewModel._uiState.value.user.access_token
        val profile = when (val response = viewModel.fortunaRepository.getProfile(token)) {
            is Success -> ApiState.Success(response.data)
            is Failure -> ApiState.Error(response.message)
            Loading -> ApiState.Loading
        }
        viewModel._uiState.update { it.copy(profile = profile) }
    }
}
