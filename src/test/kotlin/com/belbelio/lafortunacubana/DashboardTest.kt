/*
 * Checks the dashboard's bottom tabs for a player without payment features and for one with them.
 * It also checks that opening the dashboard hands a push token to the backend. Finally, launching
 * MainActivity from a notification-click intent must pass the intent's extras on to the push
 * library's listeners.
 */
package com.belbelio.lafortunacubana

import android.content.Intent
import com.mmk.kmpnotifier.notification.NotifierManager
import library.Library
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {
    @Test
    fun aPlayerWithoutPaymentsHasNoBetOrWalletTab() {
        storeSignedIn("jugador@lafortuna.example")
        val (_, screen) = launch()
        screen.waitForText("Perfil")
        assertTrue(screen.texts().containsAll(listOf("Inicio", "Bradarex", "Perfil")))
        // Neither payment tab may appear for this player; the check fails if either text is
        // present.
        assertFalse("Jugar" in screen.texts() || "Billetera" in screen.texts())
    }

    @Test
    fun aUserWithPaymentsOpensEachOfTheFiveTabs() {
        storeSignedIn("maria@lafortuna.example")
        val (_, screen) = launch()
        screen.waitForText("Resultados de la Bolita Cubana")
        // Each tab is paired with a text only its own screen shows; Inicio comes last, so the walk
        // ends back on the start screen.
        mapOf("Jugar" to "Jugar", "Bradarex" to "Bradarex Cubana", "Perfil" to "Filtrar Apuestas",
            "Billetera" to "Comprar o extraer monedas", "Inicio" to "Resultados de la Bolita Cubana").forEach { (tab, shown) ->
            screen.click(tab)
            screen.waitForText(shown)
        }
    }

    @Test
    fun theDashboardRegistersThePushToken() {
        storeSignedIn("maria@lafortuna.example")
        val (_, screen) = launch()
        screen.waitForText("Inicio")
        // Registration runs in the background after the dashboard appears, so the test polls the
        // backend's record until a token with the push- prefix arrives.
        screen.waitUntil { backend.user("maria@lafortuna.example").fcmToken?.startsWith("push-") == true }
    }

    @Test
    fun aNotificationClickHandsOnItsDataWithoutTheClickExtra() {
        val received = mutableListOf<Map<String, Any?>>()
        val clicked = mutableListOf<Map<String, Any?>>()
        val listener = object : NotifierManager.Listener {
            override fun onPayloadData(data: Map<String, Any?>) { received += data }
            override fun onNotificationClicked(data: Map<String, Any?>) { clicked += data }
        }
        // Library.listeners is shared by every test, so the listener is removed in the finally
        // block even when an assertion fails.
        Library.listeners += listener
        try {
            val intent = Intent(application, MainActivity::class.java)
                .putExtra("com.mmk.kmpnotifier.notification.ACTION_NOTIFICATION_CLICK", true)
                .putExtra("google.sent_time", 1L)
                .putExtra("tirada", "noche")
            Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // The click marker extra is left out of the map while the other extras keep their
            // values, and the same map reaches both callbacks.
            assertEquals(listOf(mapOf<String, Any?>("google.sent_time" to 1L, "tirada" to "noche")), received)
            assertEquals(received, clicked)
        } finally {
            Library.listeners -= listener
        }
    }
}
