/*
 * Handles failures of a Google sign-in coroutine, either retrying through the server-client path
 * or reporting the error. A GetCredentialNoCredentialException starts a fresh IO coroutine that
 * calls the manager's server-client sign-in, guarded by a separate handler bound to the same
 * callback. Every other failure is logged and passed to the callback with a null result.
 */
package auth.google

import app.credentials.GetCredentialNoCredentialException
import app.login.SignInResultCallback
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import co.touchlab.kermit.Logger

class GoogleSignInExceptionHandler private constructor(
    val variant: Int,
    val first: Any,
    val second: Any
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {


    /**
     * This is the only public constructor, and it fixes variant 0, the one case that
     * handleException acts on.
     */
    constructor(manager: GoogleAuthManagerImpl, callback: SignInResultCallback) : this(0, manager, callback)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (variant) {
            0 -> {
                val manager = first as GoogleAuthManagerImpl
                val callback = second as SignInResultCallback
                Logger.i("CoroutineExceptionHandler:google signIn failed: $exception")
                if (exception is GetCredentialNoCredentialException) {
                    // Retry the sign-in with the server client id option
                    val serverClientId = manager.serverClientId
                    val options = X3.b_2(serverClientId)
                    val retryHandler = ServerClientSignInExceptionHandler(callback)
                    // The new scope is detached from the failed coroutine, so failures of the
                    // retry reach retryHandler rather than this handler.
                    CoroutineScope(Dispatchers.IO + retryHandler).launch {
                        serverClientSignInContinuation(manager, options, callback)
                    }
                } else {
                    exception.printStackTrace()
                    Logger.e("google signIn failed: $exception")
                    callback.invoke(null, exception)
                }
            }
        }
    }
}
