/*
 * Sends a case number to one of five ktor configuration helpers, each given the same primary and
 * secondary values; cases 2 to 5 first cast the third argument to the type that helper takes.
 */
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension
import okhttp3.OkHttpClient
        1 -> HttpClientConfig.c(primary, secondary, arg)
        2 -> HttpClientConfig.e(primary, secondary, arg as io.ktor.client.engine.HttpClientEngineConfig)
        3 -> OkHttpConfig.d(primary, secondary, arg as OkHttpClient.Builder)
        4 -> WebSocketDeflateExtension.Config.e(primary, secondary, arg as Frame)
        5 -> WebSocketDeflateExtension.Config.d(primary, secondary, arg as List<*>)
