/*
 * Fetches the Firebase Cloud Messaging registration token by suspending on its task; any failure
 * is logged and yields null, while cancellation is rethrown to the caller.
 */
package app.messaging.token

import app.logging.DebugLog
import app.messaging.TokenProvider
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

@Suppress("UNUSED")
class FcmTokenFetcher : TokenProvider {
    override suspend fun getToken(): String? {
        return try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging
                .getToken()
                .await()
        } catch (e: CancellationException) {
            // Caught ahead of Exception, since cancellation is itself an Exception and would
            // otherwise be swallowed, turning a cancelled coroutine into a null token.
            throw e
        } catch (e: Exception) {
            DebugLog.log("Error while getting token: $e")
            null
        }
    }
}
