package app.bet

import androidx.compose.runtime.DisposableEffectScope
import com.belbelio.lafortunacubana.navigation.DashboardViewModel

internal class DashboardDisposableLambda(private val model: DashboardViewModel, private val variant: Int) :
    Function1<DisposableEffectScope, DataResponse> {
    /**
     * Every variant other than 0 builds the response with 1, so only 0 differs.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DataResponse =
        when (variant) {
            0 -> DataResponse(model, 0)
            else -> DataResponse(model, 1)
        }
}
