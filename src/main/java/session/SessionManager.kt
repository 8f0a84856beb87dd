package session

import com.belbelio.lafortunacubana.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in user of this run. Sign-in and the start set it, log-out resets it, and the screens
 * collect it. One instance is shared through Koin.
 */
class SessionManager {
    val _user = MutableStateFlow(User())
    val user: StateFlow<User> = _user.asStateFlow()
}
