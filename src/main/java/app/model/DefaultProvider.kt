/*
 * Maps an integer index, fixed at construction, to the value returned each time the instance is
 * invoked as a zero-argument function. Several indices give a constant false or null, and any
 * unlisted index gives null. Indices 17 to 21 call f_2 with a key and a set holding one v_2 built
 * from a path. One index starts a system activity and returns Unit, one throws, and one returns a
 * fresh random number.
 */
package app.model

import android.app.DownloadManager
import android.content.Intent
import platform.AppContextHolder
import kotlin.random.Random
import o6.f_2
import o6.v_2

/**
 * index selects the branch on every call.
 */
class DefaultProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (this.index) {
        3 ->
            false

        4 ->
            null

        7 ->
            null

        14 ->
            null

        16 ->
            {
                // If opening the downloads view throws, including when context is null, the catch
                // falls back to a picker for files of any type. An exception from that second
                // startActivity leaves invoke.
                try {
                    // Intenta abrir el visor de Descargas del sistema
                    val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).apply {
                        // NEW_TASK is required when the context is not an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    AppContextHolder.context!!.startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "*/*"
                        addCategory(Intent.CATEGORY_OPENABLE)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    AppContextHolder.context!!.startActivity(intent)
                }
                // Returns Unit once an activity has been started.
                Unit
            }

        17 ->
            f_2("drawable:bet",
                setOf(v_2("composeResources/lafortunacubana.composeapp.generated.resources/drawable/bet.png")))

        18 ->
            f_2("drawable:coins",
                setOf(
                    v_2("composeResources/lafortunacubana.composeapp.generated.resources/drawable/coins.png")
                ))

        19 ->
            f_2("drawable:compose_multiplatform",
                setOf(
                    v_2("composeResources/lafortunacubana.composeapp.generated.resources/drawable/compose-multiplatform.xml")
                ))

        20 ->
            f_2("drawable:google_logo",
                setOf(
                    v_2("composeResources/lafortunacubana.composeapp.generated.resources/drawable/google_logo.png")
                ))

        21 ->
            f_2("drawable:img",
                setOf(v_2("composeResources/lafortunacubana.composeapp.generated.resources/drawable/img.png")))

        22 ->
            null

        // Reaching this index always throws instead of returning.
        24 ->
            throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")

        // Random value in 65536..Int.MAX_VALUE
        25 ->
            Random.nextInt(Int.MAX_VALUE - 65536 + 1) + 65536

        26 ->
            null

        else ->
            null
    }
}
