/*
 * ApiResult error carrying only a message; Nothing lets it fit any ApiResult.
 */
package app.data

data class MessageErrorResult(val message: String) : ApiResult<Nothing>() {
    override fun toString(): String = "Error(message=$message)"
}
