/*
 * Builds the bottom bar disposable for a dashboard model, choosing its variant from this object's
 * variant.
 */
package app.bet

import androidx.compose.runtime.DisposableEffectScope
import com.belbelio.lafortunacubana.navigation.DashboardViewModel

internal class DashboardDisposableLambda(private val model: DashboardViewModel, private val variant: Int) :
    Function1<DisposableEffectScope, BottomBarDisposable> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): BottomBarDisposable =
        when (variant) {
            // Only variant 0 maps to 0, and every other value maps to 1.
            0 -> BottomBarDisposable(model, 0)
            else -> BottomBarDisposable(model, 1)
        }
}
