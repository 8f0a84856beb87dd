/*
 * Opens the Perfil tab for players and admins, with bets placed beforehand through the API. It
 * checks that balance, stats and today's bets show, and that picking another day hides today's
 * bets. It checks that the date starts at the local day, that logging out clears the stored token
 * and that an admin's report is saved as a CSV. It also checks paging of ten bets per page and
 * filtering of bets by note.
 */
package com.belbelio.lafortunacubana

import android.os.Environment
import app.data.FortunaApiClient
import app.data.UserPreferences
import com.belbelio.lafortunacubana.data.dto.GamePost
import com.belbelio.lafortunacubana.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h6000dp")
class ProfileTest : AppTest() {
    /**
     * Places a FIXED bet on 23 straight through the API, so it exists before the profile first
     * loads.
     */
    private fun bet(user: User, note: String, coins: Int) = runBlocking {
        koin<FortunaApiClient>().api.createGame(user.access_token, GamePost(note, coins, 23, 0, 0, "FIXED"))
    }

    /**
     * launch returns a pair, and only its screen is needed here.
     */
    private fun openProfile(): ComposeScreen = launch().second.apply {
        waitForText("Perfil")
        click("Perfil")
    }

    @Test
    fun showsTheBalanceStatsAndTodaysBets() {
        val user = storeSignedIn("jugador@lafortuna.example")
        bet(user, "para mamá", 5)
        val screen = openProfile()
        screen.waitForText("Nota: para mamá")
        val coins = backend.user(user.email).coins
        assertTrue(screen.texts().containsAll(listOf("$coins monedas", "Monto: ₡5", "Fijo", "Pendiente", "Estadísticas")))
    }

    @Test
    fun anotherDayFromTheDateSheetHidesTodaysBets() {
        val user = storeSignedIn("jugador@lafortuna.example")
        bet(user, "para mamá", 5)
        val screen = openProfile()
        screen.waitForText("Nota: para mamá")
        screen.click("Personalizado")
        screen.waitForText("Seleccionar Fecha")
        val today = LocalDate.now()
        // Yesterday, or tomorrow on the first of the month, so the chosen day stays in the month
        // the date sheet opens on.
        val day = if (today.dayOfMonth > 1) today.minusDays(1) else today.plusDays(1)
        // The day cell is found by its full US-English date, such as "Monday, December 14, 2026".
        screen.click(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        screen.click("Usar fecha")
        screen.waitForText("Fecha seleccionada: " + day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        screen.waitUntil { "Nota: para mamá" !in screen.texts() }
    }

    @Test
    fun theDateStartsAtTheLocalDay() {
        // At this hour the day in this zone is not the UTC day.
        val zone = if (Instant.now().atZone(ZoneOffset.UTC).hour < 12) "Etc/GMT+12" else "Etc/GMT-14"
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try {
            storeSignedIn("jugador@lafortuna.example")
            val screen = openProfile()
            screen.waitForText("Personalizado")
            screen.click("Personalizado")
            screen.waitForText("Fecha seleccionada: " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        } finally {
            // The default zone is global to the JVM, so it is restored even if the test fails.
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun logsOutToTheLoginScreenAndForgetsTheUser() {
        storeSignedIn("jugador@lafortuna.example")
        val screen = openProfile()
        screen.waitForText("Salir")
        screen.click("Salir")
        screen.waitForText("Continuar con Google")
        assertEquals("", koin<UserPreferences>().loadUser().access_token)
    }

    @Test
    fun anAdminDownloadsTheBetsReport() {
        val admin = storeSignedIn("admin@lafortuna.example")
        bet(admin, "reporte", 3)
        val screen = openProfile()
        screen.waitForText("Descargar\nInforme")
        screen.click("Descargar\nInforme")
        screen.waitForText("✅ ¡Archivo\nguardado!")
        // single requires the downloads folder to hold only this report; its name is eight date
        // digits, an underscore and six time digits.
        val report = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single()
        assertTrue(report.name.matches(Regex("\\d{8}_\\d{6}\\.csv")))
        assertTrue("reporte" in report.readText())
    }

    @Test
    fun betsAreListedTenAPage() {
        val user = storeSignedIn("admin@lafortuna.example")
        // Eleven bets fill one page of ten and leave one for the second page.
        repeat(11) { bet(user, "nota $it", 1) }
        val screen = openProfile()
        screen.waitForText("Página 1")
        assertEquals(10, screen.texts().count { it.startsWith("Nota: nota ") })
        // Two clickables carry the Refrescar text; index 1 moves forward a page and index 0 moves
        // back.
        screen.click("Refrescar", 1)
        screen.waitForText("Página 2")
        assertEquals(1, screen.texts().count { it.startsWith("Nota: nota ") })
        screen.click("Refrescar", 0)
        screen.waitForText("Página 1")
    }

    @Test
    fun anAdminNarrowsTheBetsByNote() {
        val admin = storeSignedIn("admin@lafortuna.example")
        bet(admin, "para Pedro", 2)
        bet(admin, "para Ana", 3)
        val screen = openProfile()
        screen.waitForText("Nota: para Ana")
        // Only bets whose note contains the query should remain.
        screen.type("Buscar en notas de apuestas...", "Pedro")
        screen.waitUntil { "Nota: para Ana" !in screen.texts() }
        assertTrue("Nota: para Pedro" in screen.texts())
    }
}
