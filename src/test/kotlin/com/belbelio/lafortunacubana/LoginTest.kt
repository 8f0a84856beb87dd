/*
 * Drives sign-in from the login screen. A successful sign-in stores the account's email, and a
 * second launch goes straight to the dashboard. A failed sign-in shows an error, keeps the button
 * and leaves the stored access token empty.
 */
package com.belbelio.lafortunacubana

import app.data.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    @Test
    fun signsInWithGoogleAndStaysSignedIn() {
        val (_, screen) = launch()
        screen.waitForText("Continuar con Google")
        screen.click("Continuar con Google")
        screen.waitForText("Inicio")
        assertEquals("jugador@lafortuna.example", koin<UserPreferences>().loadUser().email)
        // A second launch reads the saved user, so the login button must not come back.
        val (_, again) = launch()
        again.waitForText("Inicio")
        assertFalse("Continuar con Google" in again.texts())
    }

    @Test
    fun aFailedSignInShowsItsErrorAndStays() {
        // This system property sets the account the sign-in returns; the test expects this address
        // to be refused.
        System.setProperty("google.account", "nadie@lafortuna.example")
        val (_, screen) = launch()
        screen.waitForText("Continuar con Google")
        screen.click("Continuar con Google")
        screen.waitForText("Error al iniciar sesión. Intente de nuevo")
        assertTrue("Continuar con Google" in screen.texts())
        assertEquals("", koin<UserPreferences>().loadUser().access_token)
    }
}
