package app.profile.compose

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension
import okhttp3.OkHttpClient

/**
 * A single function object serves several call sites. caseIndex fixes which branch invoke runs.
 */
class DelegatingLambda(
    private val primary: Function1<Any?, Any?>,
    private val secondary: Function1<Any?, Any?>,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 requires a BetFilter; any other argument throws ClassCastException.
            val newFilter = arg as BetFilter
            primary.invoke(newFilter)
            // Selecting PERSONALIZADO also calls secondary with true.
            if (newFilter == BetFilter.PERSONALIZADO) {
                secondary.invoke(true)
            }
            Unit
        }
        1 -> HttpClientConfig.c(primary, secondary, arg)
        2 -> HttpClientConfig.e(primary, secondary, arg as io.ktor.client.engine.HttpClientEngineConfig)
        3 -> OkHttpConfig.d(primary, secondary, arg as OkHttpClient.Builder)
        4 -> WebSocketDeflateExtension.Config.e(primary, secondary, arg as Frame)
        5 -> WebSocketDeflateExtension.Config.d(primary, secondary, arg as List<*>)
        else -> {
            // By default the same argument goes to primary and then to secondary, and Unit is
            // returned.
            primary.invoke(arg)
            secondary.invoke(arg)
            Unit
        }
    }
}
