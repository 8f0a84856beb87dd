/*
 * Opens the Billetera tab and drives coin requests and transfers for players, and the admin's
 * paged request list and balance operations. Players ask for recharges and withdrawals, have bad
 * input refused and transfer coins to another player. Admins page and filter requests, approve,
 * complete and reject them, and open the requester's chat. They also add, pay out, collect and
 * transfer coins. Each assertion reads the backend's own records, so what the app sent is checked,
 * not only what it shows.
 */
package com.belbelio.lafortunacubana

import android.content.Intent
import app.data.FortunaApiClient
import com.belbelio.lafortunacubana.data.dto.PaymentRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {
    /**
     * Every wallet test goes through here: the user is stored, the app launched and the wallet tab
     * opened.
     */
    private fun openWallet(email: String): ComposeScreen {
        storeSignedIn(email)
        val (_, screen) = launch()
        screen.waitForText("Billetera")
        screen.click("Billetera")
        return screen
    }

    /**
     * Picks the request kind and fills the three fields; the amount is typed last.
     */
    private fun fillRequest(screen: ComposeScreen, kind: String, amount: String) {
        screen.waitForText(kind)
        screen.click(kind)
        screen.type("Teléfono", "+5355512345")
        screen.type("Usuario de Telegram", "maria_p")
        screen.type("Cantidad de monedas", amount)
    }

    @Test
    fun aPlayerAsksForARecharge() {
        val screen = openWallet("maria@lafortuna.example")
        // The button text holds a line break, so the whole two-line text must be matched.
        fillRequest(screen, "SOLICITAR\nRECARGA", "25")
        screen.click("ENVIAR SOLICITUD")
        screen.waitForText("¿Estás seguro de recargar 25 monedas?")
        screen.click("Aceptar")
        screen.waitUntil { screen.texts().any { it.startsWith("La solicitud de recarga ha sido recibida") } }
        val request = backend.payments.single()
        // The backend records the request as a pending reload for the typed amount and phone.
        assertEquals(listOf("reload", "25", "pending", "+5355512345"), listOf(request.type, request.amount, request.status, request.phone))
    }

    @Test
    fun aPlayerAsksForAWithdrawal() {
        val screen = openWallet("maria@lafortuna.example")
        fillRequest(screen, "SOLICITAR\nRETIRO", "20")
        screen.click("ENVIAR SOLICITUD")
        screen.waitForText("¿Estás seguro de retirar 20 monedas?")
        screen.click("Aceptar")
        screen.waitUntil { screen.texts().any { it.startsWith("La solicitud de extracción ha sido recibida") } }
        assertEquals("extraction", backend.payments.single().type)
    }

    @Test
    fun refusedInputSendsNothing() {
        val screen = openWallet("maria@lafortuna.example")
        screen.waitForText("SOLICITAR\nRECARGA")
        screen.click("SOLICITAR\nRECARGA")
        // The phone contains a letter, so the field refuses it and the text never appears.
        screen.type("Teléfono", "53a5")
        screen.type("Usuario de Telegram", "maria_p")
        assertFalse("53a5" in screen.texts())
        // With no amount the send button stays disabled.
        assertFalse(screen.enabled("ENVIAR SOLICITUD"))
        assertTrue(backend.payments.isEmpty())
    }

    @Test
    fun aPlayerTransfersCoinsToAnotherPlayer() {
        val carlos = backend.user("cobrador@lafortuna.example")
        val maria = backend.user("maria@lafortuna.example")
        val screen = openWallet("cobrador@lafortuna.example")
        screen.waitForText("TRANSFERIR\nMONEDAS")
        screen.click("TRANSFERIR\nMONEDAS")
        // Player 4 is the one the query finds.
        pickPlayer(screen, "Buscar usuario", "maria", 4)
        // More coins than the player holds: the backend refuses and the app shows why.
        screen.type("Cantidad de monedas", "5000")
        screen.click("ENVIAR SOLICITUD")
        screen.click("Aceptar")
        screen.waitForText("No tienes suficientes monedas")
        // This dismisses the error dialog so the amount can be typed again.
        screen.click("Aceptar")
        screen.type("Cantidad de monedas", "50")
        screen.click("ENVIAR SOLICITUD")
        screen.click("Aceptar")
        screen.waitForText("La operacion de transferencia ha sido completada con éxito ")
        // The refused 5000-coin attempt moved nothing, so only the 50 coins show up in both
        // balances.
        assertEquals(listOf(750, 110), listOf(carlos.coins, maria.coins))
    }

    /**
     * Creates count payment requests as one user, with amounts 10, 11 and so on, so each row can
     * be told apart by its amount.
     */
    private fun requests(count: Int) {
        val maria = storeSignedIn("maria@lafortuna.example")
        runBlocking {
            repeat(count) { koin<FortunaApiClient>().confirmPayment(maria.access_token, PaymentRequest(10 + it, "5355512345", "maria_p")) }
        }
    }

    /**
     * Finds a row by its amount; with an empty status, endsWith matches any row.
     */
    private fun ComposeScreen.row(amount: Int, status: String = "") =
        texts().firstOrNull { it.startsWith("recarga de $amount monedas") && it.endsWith(status) }

    @Test
    fun anAdminPagesAndFiltersTheRequests() {
        requests(6)
        val screen = openWallet("admin@lafortuna.example")
        screen.waitForText("Página 1")
        // Six requests at five per page leave one for the second page.
        assertEquals(5, screen.texts().count { it.startsWith("recarga de ") })
        screen.click("Refrescar", 1)
        screen.waitForText("Página 2")
        assertEquals(1, screen.texts().count { it.startsWith("recarga de ") })
        // The backend is changed directly, so the COMPLETADA filter must then list just that
        // request with its new status.
        backend.payments.first().status = "completed"
        screen.click("COMPLETADA")
        screen.waitUntil { screen.texts().count { it.startsWith("recarga de ") } == 1 && screen.row(10, "COMPLETADA") != null }
    }

    @Test
    fun anAdminAcceptsCompletesAndCancelsRequests() {
        requests(2)
        val coins = backend.user("maria@lafortuna.example").coins
        val screen = openWallet("admin@lafortuna.example")
        screen.waitForText("Página 1")
        // Clicking a row opens its actions; the row is looked up again before each click because
        // its text changes with the status.
        screen.click(screen.row(10)!!)
        screen.click("Aprobar")
        screen.waitUntil { screen.row(10, "ACEPTADA") != null }
        // Approving moves the request to "in process" on the backend, which the app shows as
        // ACEPTADA.
        assertEquals("in process", backend.payments[0].status)
        screen.click(screen.row(10)!!)
        screen.click("Completar")
        screen.waitUntil { screen.row(10, "COMPLETADA") != null }
        // Completing a recharge of 10 credits those coins to the requester.
        assertEquals(coins + 10, backend.user("maria@lafortuna.example").coins)
        screen.click(screen.row(11)!!)
        screen.click("Rechazar")
        screen.waitUntil { screen.row(11, "CANCELADA") != null }
        assertEquals("canceled", backend.payments[1].status)
    }

    @Test
    fun theContactButtonOpensTheRequestersChat() {
        requests(1)
        val screen = openWallet("admin@lafortuna.example")
        screen.waitForText("Página 1")
        screen.click(screen.row(10)!!)
        screen.click("Contactar por WhatsApp")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The link carries the requester's phone without the plus sign, then a prefilled message.
        assertTrue(intent.data.toString().startsWith("https://wa.me/5355512345?text="))
    }

    /** Searches in the given field and clicks the row of the player with that id. */
    private fun pickPlayer(screen: ComposeScreen, field: String, query: String, id: Int) {
        screen.type(field, query)
        screen.waitUntil { screen.texts().any { it.startsWith("Profile(id=$id,") } }
        screen.click(screen.texts().first { it.startsWith("Profile(id=$id,") })
    }

    /**
     * Defaults to the player with id 4, found by the query "maria".
     */
    private fun operate(screen: ComposeScreen, role: String, amount: String, confirm: String, query: String = "maria", id: Int = 4) {
        pickPlayer(screen, "Nombre o correo", query, id)
        screen.click(role)
        screen.type("Cantidad de monedas", amount)
        screen.click(confirm)
        screen.click("Aceptar")
    }

    @Test
    fun anAdminAddsAndRemovesAPlayersCoins() {
        val maria = backend.user("maria@lafortuna.example")
        val before = maria.coins
        val screen = openWallet("admin@lafortuna.example")
        screen.waitForText("Nombre o correo")
        operate(screen, "RECARGAR", "40", "RECARGAR MONEDAS")
        screen.waitForText("La operacion de recarga ha sido completada con éxito ")
        assertEquals(before + 40, maria.coins)
        screen.click("Aceptar")
        operate(screen, "PAGARLE", "15", "EFECTUAR PAGO")
        screen.waitForText("La operacion de extracción ha sido completada con éxito ")
        // 40 added and then 15 paid out leaves the balance 25 above where it started.
        assertEquals(before + 25, maria.coins)
    }

    @Test
    fun anAdminCollectsFromARunnerAndTransfersCoins() {
        val carlos = backend.user("cobrador@lafortuna.example")
        val maria = backend.user("maria@lafortuna.example")
        val admin = backend.user("admin@lafortuna.example")
        val screen = openWallet("admin@lafortuna.example")
        screen.waitForText("Nombre o correo")
        // Collecting goes to the runner with id 2, found by the query "carlos".
        operate(screen, "RECOGER", "100", "RECOGER DINERO", query = "carlos", id = 2)
        screen.waitForText("La operacion de extracción ha sido completada con éxito ")
        // Collecting 100 moves it from the runner's own runner coins into the admin's runner
        // income.
        assertEquals(200, carlos.runnerCoins)
        assertEquals(100, admin.runnerIncome)
        screen.click("Aceptar")
        val adminCoins = admin.coins
        operate(screen, "TRANSFERIR", "30", "TRANSFERIR MONEDAS")
        screen.waitForText("La operacion de transferencia ha sido completada con éxito ")
        // A transfer of 30 leaves the admin's balance 30 lower and raises the player's.
        assertEquals(adminCoins - 30, admin.coins)
        assertEquals(90, maria.coins)
    }
}
