/*
 * Login screen state: the user, an optional error message and a loading flag.
 */
package app.login

data class LoginUiState(val user: com.belbelio.lafortunacubana.model.User, val error: kotlin.String? = null, val isLoading: kotlin.Boolean = false)
