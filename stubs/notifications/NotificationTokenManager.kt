// Stand-in for the push library's token manager (kmpnotifier, under a renamed name; not served):
// it fetches the push token and hands it to the listeners.
package notifications

import com.mmk.kmpnotifier.notification.NotifierManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import library.Library

class NotificationTokenManager {
    fun loadTokenToFirebase() {
        CoroutineScope(Dispatchers.IO).launch {
            val token = NotifierManager.getPushNotifier().getToken() ?: return@launch
            Library.listeners.toList().forEach { it.onNewToken(token) }
        }
    }
}
