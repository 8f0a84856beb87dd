/*
 * Drives the betting flow end to end. Each test signs in a seeded player and opens a bet type from
 * the prize table on the Jugar tab. It then fills the form through its on-screen labels and checks
 * both the screen and the backend's recorded bets and coin balance.
 */
package com.belbelio.lafortunacubana

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A 2000dp-tall screen lays out more of the form without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class BetTest : AppTest() {
    /**
     * This is a getter, so each read fetches the backend's current record and sees coin changes
     * made during the test.
     */
    private val maria get() = backend.user("maria@lafortuna.example")

    /**
     * Returns with the chosen bet type's form open, after waiting for each screen's marker text.
     */
    private fun openForm(type: String): Pair<MainActivity, ComposeScreen> {
        storeSignedIn("maria@lafortuna.example")
        val (activity, screen) = launch()
        screen.waitForText("Jugar")
        screen.click("Jugar")
        screen.waitForText("Premios por moneda")
        screen.click(type)
        screen.waitForText("AGREGAR APUESTA")
        return activity to screen
    }

    @Test
    fun thePrizeTableOpensABetFormWithoutTheBottomBar() {
        val (activity, screen) = openForm("Parle")
        // The bottom bar's Inicio tab is absent while the form is shown.
        assertFalse("Inicio" in screen.texts())
        activity.onBackPressedDispatcher.onBackPressed()
        screen.waitForText("Premios por moneda")
        // Back returns to the prize table, with the bottom bar and its prize figures.
        assertTrue(screen.texts().containsAll(listOf("Inicio", "80", "25", "700", "3000", "500")))
    }

    @Test
    fun aFijoBetIsPostedChargedAndListed() {
        val before = maria.coins
        val (_, screen) = openForm("Fijo")
        screen.type("Número (00-99)", "23")
        screen.type("Monto de apuesta", "5")
        screen.click("AGREGAR APUESTA")
        screen.waitForText("La apuesta fue completada con éxito")
        assertTrue(screen.texts().containsAll(listOf("Monto: $5", "Números: 23")))
        // For example, with 100 coins before, a 5-coin Fijo bet leaves 95.
        assertEquals(before - 5, maria.coins)
        assertEquals(listOf("FIXED", 23, 5), backend.bets.single().let { listOf(it.type, it.number1, it.coins) })
    }

    @Test
    fun aParleTakesTwoNumbers() {
        val (_, screen) = openForm("Parle")
        screen.type("Número 1", "12")
        screen.type("Número 2", "34")
        screen.type("Monto de apuesta", "2")
        screen.click("AGREGAR APUESTA")
        screen.waitForText("La apuesta fue completada con éxito")
        assertEquals(listOf("PARLE", 12, 34), backend.bets.single().let { listOf(it.type, it.number1, it.number2) })
    }

    @Test
    fun aSeriesFromTheNumberPickerIsPostedAsOneList() {
        val before = maria.coins
        val (_, screen) = openForm("Fijo")
        screen.clickUnlabelled(0)
        screen.waitForText("Seleccionar Números")
        screen.click("7")
        screen.click("17")
        screen.waitForText("Seleccionados: 7,17")
        screen.type("Monto de apuesta", "3")
        screen.click("AGREGAR APUESTA")
        screen.waitForText("La apuesta fue completada con éxito")
        assertEquals(listOf(7, 17), backend.bets.map { it.number1 })
        // Two numbers at 3 coins each post two bets and charge 6 coins in total.
        assertEquals(before - 6, maria.coins)
    }

    @Test
    fun clearingRemovesThePlacedBets() {
        val (_, screen) = openForm("Fijo")
        screen.type("Número (00-99)", "23")
        screen.type("Monto de apuesta", "5")
        screen.click("AGREGAR APUESTA")
        screen.waitForText("La apuesta fue completada con éxito")
        screen.click("Aceptar")
        // After the success dialog is dismissed, clearing leaves no "Monto: " line on screen.
        screen.click("🧹 Limpiar todas las apuestas ")
        assertFalse(screen.texts().any { it.startsWith("Monto: ") })
    }

    @Test
    fun withNoAmountTheBetCannotBeAdded() {
        val (_, screen) = openForm("Fijo")
        screen.type("Número (00-99)", "23")
        // A number without an amount keeps the add button disabled.
        assertFalse(screen.enabled("AGREGAR APUESTA"))
    }
}
