/*
 * Opens the home screen of a user with payments and checks three things. The latest draw results
 * and the coin count must show, a search by day must swap in that day's draws, and an error status
 * must produce the error text with a retry that loads the results.
 */
package com.belbelio.lafortunacubana

import io.ktor.http.HttpStatusCode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HomeTest : AppTest() {
    /**
     * failing is set before launch, so the very first load already meets the error status.
     */
    private fun openHome(failing: HttpStatusCode? = null): ComposeScreen {
        storeSignedIn("maria@lafortuna.example")
        backend.failWith = failing
        val (_, screen) = launch()
        screen.waitForText("Resultados de la Bolita Cubana")
        return screen
    }

    @Test
    fun showsTheLatestResultsAndTheCoins() {
        val screen = openHome()
        screen.waitForText("892")
        assertTrue(screen.texts().containsAll(listOf("60 monedas", "Fecha: 2026-12-15 Noche", "Fecha: 2026-12-15 Mediodia",
            "Fijo", "92", "Corrido", "63", "Parle", "Candado", "Centena", "892", "345")))
    }

    @Test
    fun searchesADay() {
        val screen = openHome()
        screen.waitForText("892")
        screen.type("Buscar por dia", "2026-12-14")
        screen.waitForText("Fecha: 2026-12-14 Noche")
        assertTrue("Fecha: 2026-12-15 Noche" !in screen.texts())
    }

    @Test
    fun aFailingBackendShowsItsErrorAndRetryLoads() {
        val screen = openHome(HttpStatusCode.ServiceUnavailable)
        screen.waitForText("No se pudieron cargar los resultados. Verifica tu conexión e intenta nuevamente.")
        // Clearing failWith lets the next request succeed, so the retry brings the results in.
        backend.failWith = null
        screen.click("Reintentar")
        screen.waitForText("892")
    }
}
