package com.belbelio.lafortunacubana

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun opensOnTheLoginScreenWithNoStoredUser() {
        val (_, screen) = launch()
        screen.waitForText("Continuar con Google")
        assertTrue(screen.screenModels().any { "LoginScreen" in it && "LoginViewModel" in it })
    }

    @Test
    fun opensOnTheDashboardWithAStoredUser() {
        val user = storeSignedIn("jugador@lafortuna.example")
        val (_, screen) = launch()
        screen.waitForText("Inicio")
        assertTrue(screen.screenModels().any { "HomeScreen" in it && "HomeViewModel" in it })
        assertEquals(user.email, koin<SessionManager>().user.value.email)
    }
}
