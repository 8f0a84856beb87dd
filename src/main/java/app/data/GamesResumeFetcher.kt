/*
 * Downloads the games resume as raw bytes and streams its state into a producer channel. It sends
 * zero progress first, then fractions while bytes arrive, and finally either the bytes or an error
 * message.
 */
package app.data

import io.ktor.client.plugins.onDownload
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.readRawBytes
import kotlinx.coroutines.channels.ProducerScope

class GamesResumeFetcher(
    private val service: FortunaApi,
    private val fromTime: String,
    private val toTime: String,
    private val bearerToken: String
) {
    suspend fun fetchResume(
        scope: ProducerScope<ApiResult<*>>
    ) {
        // Inicializamos progreso
        scope.send(DownloadProgress(0f))

        try {
            val client = service.client
            val response = client.get {
                url((System.getProperty("fortuna.baseUrl") ?: "https://api.example/") + "games/resume/")
                headers {
                    append("Authorization", "Bearer $bearerToken")
                }
                // The time window is sent only when fromTime is set, and toTime is then sent even
                // if it is empty.
                if (fromTime.isNotEmpty()) {
                    parameter("from_time", fromTime)
                    parameter("to_time", toTime)
                }
                // The fraction is bytes received over total length, so 512 of 2048 gives 0.25. An
                // unknown or zero length reports 0, and values are capped at 1.
                onDownload { bytesSent, contentLength ->
                    val progress = if (contentLength != null && contentLength > 0) {
                        // calculamos según contentLength
                        bytesSent.toFloat() / contentLength.toFloat()
                    } else {
                        0f
                    }
                    scope.send(DownloadProgress(progress.coerceAtMost(1f)))
                }
            }

            val bytes = response.readRawBytes()
            scope.send(DownloadSuccess(bytes))

        } catch (e: Exception) {
            // Any exception from the request or from reading the body is sent as a message result.
            scope.send(MessageErrorResult(e.message ?: "Error desconocido"))
        }
    }
}
