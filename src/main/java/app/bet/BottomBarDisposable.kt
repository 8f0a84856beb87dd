package app.bet

import androidx.compose.runtime.DisposableEffectResult
import com.belbelio.lafortunacubana.navigation.DashboardViewModel

/** When the bet form leaves, shows the bottom bar again (variant 0) or keeps it hidden. */
class BottomBarDisposable(private val model: DashboardViewModel, private val variant: Int) : DisposableEffectResult {
    override fun dispose() {
        model.showBottomBar.value = variant == 0
    }
}
