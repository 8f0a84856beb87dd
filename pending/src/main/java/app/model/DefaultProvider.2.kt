/*
 * Maps an integer index to a default value. The values include list and bet-type serializers for
 * Result and ResultItem, GMTDate values, objects taken from Q5, U and w5, and ktor client config
 * and engine pieces.
 */
import Q5.g_2
import Q5.s_2
import Q5.u_2
import Q5.x_2
import Q5.z_2
import U.t0_2
import com.belbelio.lafortunacubana.model.Result
import com.belbelio.lafortunacubana.model.ResultItem
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.util.date.GMTDate
import w5.d_2
        0 ->
            Result.resultItemListSerializer

        1 ->
            ResultItem.betTypeSerializer

        2 ->
            ResultItem.stringListSerializer

        5 ->
            GMTDate.b()

        6 ->
            GMTDate.a()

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

        15 ->
            t0_2.b

        23 -> {
            // Index 23 is the one case with no value to return; it passes the failure message to
            // c0.u_2.d.
            c0.u_2.d("Unexpected call to default provider")
        }

        27 ->
            HttpClientConfig.d()

        28 ->
            OkHttpEngine.f()

            DefaultRequest.DefaultRequestBuilder.a()
