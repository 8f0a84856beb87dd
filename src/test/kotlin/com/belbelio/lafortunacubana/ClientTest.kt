/*
 * Exercises FortunaApiClient, taken from the app's Koin graph, against the test backend. One call
 * must round-trip the user's coin count into the profile. Results are fetched page by page through
 * the raw api. Refusals, HTTP error statuses and a stopped server must each turn into a Failure
 * carrying a readable message.
 */
package com.belbelio.lafortunacubana

import app.data.Failure
import app.data.FortunaApiClient
import app.data.Success
import com.belbelio.lafortunacubana.model.Profile
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FortunaApiClient as the app's Koin graph builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClientTest : AppTest() {
    /**
     * A getter, so each use asks Koin again rather than keeping a client from an earlier lookup.
     */
    private val client get() = koin<FortunaApiClient>()

    @Test
    fun aCallRoundTrips() {
        val user = storeSignedIn("maria@lafortuna.example")
        val profile = runBlocking { client.getProfile(user.access_token) } as Success
        assertEquals(backend.user("maria@lafortuna.example").coins, (profile.data as Profile).total_coins)
    }

    @Test
    fun resultsComeThePageAsked() {
        val api = client.api
        // Two pages of two results each with an empty third argument; the second must be full and
        // share no item with the first.
        val first = runBlocking { api.getResults(1, 2, "") }.results
        val second = runBlocking { api.getResults(2, 2, "") }.results
        assertEquals(2, second.size)
        assertTrue(second.none { it in first })
    }

    @Test
    fun failuresBecomeTheirTexts() {
        val user = storeSignedIn("maria@lafortuna.example")
        // With fewer coins than a prediction costs, the server answers 400 with its message.
        backend.user("maria@lafortuna.example").coins = 5
        assertEquals(Failure("No tienes suficientes monedas"), runBlocking { client.getPrediction(user.access_token) })
        // failWith makes the backend answer with this status, which the client folds into its
        // message with the code 503.
        backend.failWith = HttpStatusCode.ServiceUnavailable
        assertEquals(Failure("Servicio no disponible (503)"), runBlocking { client.getPrediction(user.access_token) })
        // With the server gone, the request fails before any status arrives, so the client reports
        // a network error instead.
        backend.stop()
        assertEquals(Failure("Error de red: Revise su conexion a internet"), runBlocking { client.getPrediction(user.access_token) })
    }
}
