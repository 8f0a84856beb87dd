package app.model

import Q5.g_2
import Q5.s_2
import Q5.u_2
import Q5.x_2
import Q5.z_2
import U.t0_2
import android.app.DownloadManager
import android.content.Intent
import app.ui.lottery.androidContext
import com.belbelio.lafortunacubana.model.Result
import com.belbelio.lafortunacubana.model.ResultItem
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.util.date.GMTDate
import kotlin.random.Random
import o6.f_2
import o6.v_2
import w5.d_2

/**
 * Each index selects one default. Any index outside 0 to 28 falls to the final branch. Branches
 * are re-evaluated on every call, so index 25 returns a new random number each time.
 */
class DefaultProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (this.index) {
        0 ->
            Result.resultItemListSerializer

        1 ->
            ResultItem.betTypeSerializer

        2 ->
            ResultItem.stringListSerializer

        3 ->
            false

        4 ->
            null

        5 ->
            GMTDate.b()

        6 ->
            GMTDate.a()

        7 ->
            null

        8 ->
            z_2.b

        9 ->
            u_2.b

        10 ->
            s_2.b

        11 ->
            x_2.b

        12 ->
            g_2.b

        13 ->
            d_2.f

        14 ->
            null

        15 ->
            t0_2.b

        16 ->
            {
                // If opening the downloads viewer throws, the branch falls back to a generic file
                // picker.
                try {
                    // Intenta abrir el visor de Descargas del sistema
                    val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).apply {
                        // NEW_TASK is required when androidContext is not an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    androidContext.startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "*/*"
                        addCategory(Intent.CATEGORY_OPENABLE)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    androidContext.startActivity(intent)
                }
                // The branch yields Unit whichever intent succeeded.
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

        23 -> {
            c0.u_2.d("Unexpected call to default provider")
        }

        // Index 24 always throws instead of returning a value.
        24 ->
            throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")

        // Random value in 65536..Int.MAX_VALUE
        25 ->
            Random.nextInt(Int.MAX_VALUE - 65536 + 1) + 65536

        // The bound for index 25 is 2147418112, so the largest result is 2147418111 + 65536 =
        // Int.MAX_VALUE, with no overflow.
        26 ->
            null

        27 ->
            HttpClientConfig.d()

        28 ->
            OkHttpEngine.f()

        else ->
            DefaultRequest.DefaultRequestBuilder.a()
    }
}
