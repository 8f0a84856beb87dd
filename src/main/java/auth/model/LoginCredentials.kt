package auth.model

/** What the backend login takes: the Google ID token of the signed-in account. */
data class LoginCredentials(val username: String?)
