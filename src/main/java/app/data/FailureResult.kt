/*
 * Data value pairing a numeric code with an error message.
 */
package app.data

data class FailureResult(
   val code:Int,
   val errorMessage: String
) : Data {
    override fun toString(): String = "Failure(code=$code, errorMessage=$errorMessage)"
}
