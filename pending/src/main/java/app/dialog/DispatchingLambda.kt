package app.dialog

import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt

/**
 * A single function type whose behavior is chosen by kind. Each branch casts p1 to the type that
 * branch expects, and a mismatched type throws ClassCastException.
 */
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val delegate: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 2 always return Unit. Every other kind returns the value of its call.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val s = p1 as String
            delegate(s)
            Unit
        }
        1, 2 -> {
            // pass the text on only when it holds nothing but digits
            val s = p1 as String
            // An empty string passes this check, because all returns true when there are no
            // characters.
            if (s.all { it.isDigit() }) {
                delegate(s)
            }
            Unit
        }
        3 -> {
            MonitoringEvent.a(delegate, p1)
        }
        4 -> {
            BuildersKt.u(delegate, p1 as SSEConfig)
        }
        5 -> {
            io.ktor.client.plugins.websocket.BuildersKt.k(delegate, p1 as WebSockets.Config)
        }
        6 -> {
            io.ktor.client.plugins.websocket.BuildersKt.q(delegate, p1 as HttpRequestBuilder)
        }
        7 -> {
            CodecsKt.a(delegate, p1 as I5.a_2)
        }
        8 -> {
            // The delegate's result must be an m0.f_2, and that same value is returned.
            val h = delegate(p1 as m0.k_2) as m0.f_2
            // record the created snapshot under the global lock
            synchronized(m0.l_2.c) {
                m0.l_2.d = m0.l_2.d.h(h.g())
            }
            h
        }
        else -> {
            // Any kind not listed above treats p1 as a Long.
            val l = p1 as Long
            delegate(l)
        }
    }
}
