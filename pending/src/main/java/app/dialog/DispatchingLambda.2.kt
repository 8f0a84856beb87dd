/*
 * Routes a case number to a network-client helper, passing the held delegate and p1 cast to that
 * case's config or request type. Case 8 instead calls the delegate itself.
 */
import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt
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
            // The delegate's result is returned only after h.g() has been merged into m0.l_2.d.
            val h = delegate(p1 as m0.k_2) as m0.f_2
            // record the created snapshot under the global lock
            synchronized(m0.l_2.c) {
                m0.l_2.d = m0.l_2.d.h(h.g())
            }
            h
        }
