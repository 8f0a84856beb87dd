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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    private fun bet(user: User, note: String, coins: Int) = runBlocking {
        koin<FortunaApiClient>().api.createGame(user.access_token, GamePost(note, coins, 23, 0, 0, "FIXED"))
    }

    @Test
    fun showsTheBalanceStatsAndTodaysBets() {
        val user = storeSignedIn("jugador@lafortuna.example")
        bet(user, "para mamá", 5)
        val (_, screen) = launch()
        screen.waitForText("Perfil")
        screen.click("Perfil")
        screen.waitForText("Nota: para mamá")
        val coins = backend.user(user.email).coins
        assertTrue(screen.texts().containsAll(listOf("$coins monedas", "Monto: ₡5", "Fijo", "Pendiente", "Estadísticas")))
    }

    @Test
    fun logsOutToTheLoginScreenAndForgetsTheUser() {
        storeSignedIn("jugador@lafortuna.example")
        val (_, screen) = launch()
        screen.waitForText("Perfil")
        screen.click("Perfil")
        screen.waitForText("Salir")
        screen.click("Salir")
        screen.waitForText("Continuar con Google")
        assertEquals("", koin<UserPreferences>().loadUser().access_token)
    }

    @Test
    fun anAdminDownloadsTheBetsReport() {
        val admin = storeSignedIn("admin@lafortuna.example")
        bet(admin, "reporte", 3)
        val (_, screen) = launch()
        screen.waitForText("Perfil")
        screen.click("Perfil")
        screen.waitForText("Descargar\nInforme")
        screen.click("Descargar\nInforme")
        screen.waitForText("✅ ¡Archivo\nguardado!")
        val report = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single()
        assertTrue(report.name.matches(Regex("\\d{8}_\\d{6}\\.csv")))
        assertTrue("reporte" in report.readText())
    }
}
