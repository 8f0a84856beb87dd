/*
 * Data value carrying only an error message, printed as Error.
 */
package app.data

data class ErrorResult(
    val errorMessage: String
) : Data {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
