// Stand-in for Google sign-in (a sign-in service, not had here; kmauth's GoogleAuthManager). It
// makes no Google call: it signs in as the account that the google.account setting names (an
// e-mail the backend stand-in knows), and fails as a device with no account does when that
// setting is blank. The ID token it hands out is what the backend stand-in accepts.
package auth.google

import app.credentials.GetCredentialNoCredentialException
import app.login.SignInResultCallback
import com.sunildhiman90.kmauth.google.GoogleUser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface GoogleAuthManager {
    suspend fun signIn(callback: SignInResultCallback)
}

class GoogleAuthManagerImpl(val serverClientId: String = "lafortunacubana") : GoogleAuthManager {

    override suspend fun signIn(callback: SignInResultCallback) {
        CoroutineScope(Dispatchers.IO + GoogleSignInExceptionHandler(this, callback)).launch {
            signInContinuation(this@GoogleAuthManagerImpl, X3.a_2(serverClientId), callback)
        }
    }

    fun requestSignIn(options: X3.a_2, callback: SignInResultCallback) = callback(account(), null)

    fun requestServerClientSignIn(options: X3.b_2, callback: SignInResultCallback) = callback(account(), null)

    private fun account(): GoogleUser {
        val email = System.getProperty("google.account", DEFAULT_ACCOUNT).trim()
        if (email.isEmpty()) throw GetCredentialNoCredentialException("No credentials available")
        val name = email.substringBefore('@')
        return GoogleUser(email, email, true, name, name, "", "", ID_TOKEN_PREFIX + email)
    }

    companion object {
        const val DEFAULT_ACCOUNT = "jugador@lafortuna.example"
        const val ID_TOKEN_PREFIX = "google-id-token:"
    }
}

/** The retry's own handler: any failure reaches the callback. */
class ServerClientSignInExceptionHandler(private val callback: SignInResultCallback) :
    CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception -> callback(null, exception) })
