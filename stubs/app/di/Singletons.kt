// Stand-in for the sign-in library's manager factory (kmauth, under a renamed name; not served).
package app.di

import auth.google.GoogleAuthManager
import auth.google.GoogleAuthManagerImpl

object Singletons {
    fun create(): GoogleAuthManager = GoogleAuthManagerImpl()
}
