/*
 * Shows the bet form for one bet type, which is passed as a string. Content gets the
 * DashboardViewModel from the Koin root scope and a BetViewModel screen model, and sets the bet
 * type on that model. It then registers a disposable effect for the bottom bar and renders
 * BetForm.
 */
package app.bet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.model.BetType
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import org.koin.compose.getKoin
import org.koin.core.annotation.KoinInternalApi

data class BetScreen1(val betType: String) : Screen {
    /**
     * Two screens are equal only when their bet type strings match.
     */
    override fun equals(other: Any?): Boolean = other is BetScreen1 && betType == other.betType
    override fun hashCode(): Int = betType.hashCode()
    override fun toString(): String = "BetScreen1(betType=$betType)"

    @OptIn(KoinInternalApi::class)
    @Composable
    override fun Content() {
        val ktx = getKoin()
        // The dashboard model comes from the root scope, so every bet screen shares one instance.
        val model = ktx.scopeRegistry.rootScope.get<DashboardViewModel>()
        val viewModel = koinScreenModel<BetViewModel>()
        // The type is set again on every recomposition. Any string outside the five names,
        // including one with different case, throws IllegalArgumentException.
        viewModel.setType(
            when (betType) {
                "Parle" -> BetType.Parle
                "Corrido" -> BetType.Corrido
                "Centena" -> BetType.Centena
                "Candado" -> BetType.Candado
                "Fijo" -> BetType.Fijo
                else -> throw IllegalArgumentException()
            }
        )
        // Because the key is Unit, the effect runs once while this content is in the composition,
        // and the BottomBarDisposable it returns is disposed when the content leaves.
        DisposableEffect(
            Unit
        ) { DashboardDisposableLambda(model, 0).invoke(this) }
        BetForm(betType, viewModel)
    }
}
