package com.belbelio.lafortunacubana

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {
    private fun openWallet(email: String): ComposeScreen {
        storeSignedIn(email)
        val (_, screen) = launch()
        screen.waitForText("Billetera")
        screen.click("Billetera")
        return screen
    }

    @Test
    fun aPlayerAsksForARecharge() {
        val screen = openWallet("maria@lafortuna.example")
        screen.waitForText("SOLICITAR\nRECARGA")
        screen.click("SOLICITAR\nRECARGA")
        screen.type("Teléfono", "+5355512345")
        screen.type("Usuario de Telegram", "maria_p")
        screen.type("Cantidad de monedas", "25")
        screen.click("ENVIAR SOLICITUD")
        screen.waitForText("¿Estás seguro de recargar 25 monedas?")
        screen.click("Aceptar")
        screen.waitUntil { screen.texts().any { it.startsWith("La solicitud de recarga ha sido recibida") } }
        val request = backend.payments.single()
        assertEquals(listOf("reload", "25", "pending", "+5355512345"), listOf(request.type, request.amount, request.status, request.phone))
    }
}
