/*
 * Signs a stored player in, opens the Bradarex tab and checks two things. The list must show every
 * number from 0 to 99. Typing in the search field must narrow it first by a word, then by a
 * number, and finally to nothing.
 */
package com.belbelio.lafortunacubana

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h24000dp")
class BradarexTest : AppTest() {
    @Test
    fun listsTheNumbersAndNarrowsThemBySearch() {
        storeSignedIn("jugador@lafortuna.example")
        val (_, screen) = launch()
        screen.waitForText("Bradarex")
        screen.click("Bradarex")
        screen.waitForText("Caballo")
        // A lambda, so each call rereads the screen; it keeps only texts that parse as integers,
        // which drops every label.
        val rows = { screen.texts().filter { it.toIntOrNull() != null } }
        assertEquals((0..99).map(Int::toString), rows())
        assertTrue(screen.texts().containsAll(listOf("Inodoro, Automóvil", "Caballo")))
        screen.type("Buscar...", "Dinero")
        assertEquals(listOf("2", "21", "38"), rows())
        // The field is now found by the text it holds, since type matches a field's editable text
        // as well as its hint.
        screen.type("Dinero", "17")
        // The query itself, then the one matching row.
        assertEquals(listOf("17", "17"), rows())
        screen.type("17", "zzz")
        assertEquals(emptyList<String>(), rows())
    }
}
