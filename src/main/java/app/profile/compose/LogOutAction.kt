package app.profile.compose

import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Forgets the stored user, so the next start opens on the login screen. The caller resets the
 * session and navigates. The continuation argument is the unused slot of its compiled form.
 */
class LogOutAction(
    private val viewModel: ProfileViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.saveUser(User())
    }
}
