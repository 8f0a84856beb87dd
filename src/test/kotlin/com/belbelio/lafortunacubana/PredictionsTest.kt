/*
 * Checks the predictions button on the home screen. Paying must show the predicted numbers and
 * take 10 of 60 coins, and too few coins must show an error and charge nothing. The support button
 * must start a VIEW intent for a chat link.
 */
package com.belbelio.lafortunacubana

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PredictionsTest : AppTest() {
    /**
     * The coins are written into the backend before launch so the balance shows them; waiting
     * until the button is enabled matters because click rejects a disabled node.
     */
    private fun openHome(coins: Int = 60): ComposeScreen {
        storeSignedIn("maria@lafortuna.example")
        backend.user("maria@lafortuna.example").coins = coins
        val (_, screen) = launch()
        screen.waitForText("$coins monedas")
        screen.waitUntil { screen.enabled("Predicciones") }
        return screen
    }

    @Test
    fun payingShowsThePredictedNumbers() {
        val screen = openHome()
        screen.click("Predicciones")
        screen.click("Aceptar")
        screen.waitForText("Predicciones próxima tirada")
        assertTrue(screen.texts().containsAll(listOf("123", "23", "54", "67")))
        // 60 coins less the price of one prediction leaves 50.
        assertEquals(50, backend.user("maria@lafortuna.example").coins)
    }

    @Test
    fun tooFewCoinsShowTheErrorAndChargeNothing() {
        val screen = openHome(coins = 5)
        screen.click("Predicciones")
        screen.waitForText("No tienes suficientes monedas para consultar las predicciones")
        assertEquals(5, backend.user("maria@lafortuna.example").coins)
    }

    @Test
    fun theSupportButtonOpensTelegram() {
        val screen = openHome()
        screen.click("Soporte Telegram")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.data.toString().startsWith("https://t.me/"))
    }
}
