/*
 * Suspending hop that forwards the server-client options and callback to the manager's
 * requestServerClientSignIn.
 */
package auth.google

import app.login.SignInResultCallback

suspend fun serverClientSignInContinuation(
    manager: GoogleAuthManagerImpl,
    serverClientRequestOptions: X3.b_2,
    callback: SignInResultCallback
) {
    manager.requestServerClientSignIn(serverClientRequestOptions, callback)
}
