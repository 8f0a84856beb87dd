package com.belbelio.lafortunacubana

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start on this machine (README): Robolectric hosts MainActivity against the backend
 * stand-in, signs in with the Google stand-in and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher : AppTest() {
    @Test
    fun start() {
        val (_, screen) = launch()
        screen.waitForText("Continuar con Google")
        println("Pantalla de inicio de sesión: " + screen.texts())
        screen.click("Continuar con Google")
        screen.waitForText("Resultados de la Bolita Cubana")
        println("Panel: " + screen.texts())
    }
}
