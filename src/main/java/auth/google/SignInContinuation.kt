/*
 * Suspending hop that passes the sign-in options and callback to the manager's requestSignIn.
 */
package auth.google

import app.login.SignInResultCallback

suspend fun signInContinuation(
    manager: GoogleAuthManagerImpl,
    signInRequestOptions: X3.a_2,
    callback: SignInResultCallback
){
    manager.requestSignIn(signInRequestOptions, callback)
}
