/*
 * Successful download result holding raw bytes, printed element by element.
 */
package app.data

data class DownloadSuccess(val bytes: ByteArray) : ApiResult<ByteArray>() {
    override fun toString(): String = "Success(bytes=${bytes.contentToString()})"
}
