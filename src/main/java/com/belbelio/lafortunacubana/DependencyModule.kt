/*
 * Builds the Koin module behind koinInject and koinScreenModel. Each definition calls a
 * DefinitionFunction case and casts the result to the declared type. A mismatched case would throw
 * ClassCastException when that type is first resolved. single definitions give one instance per
 * Koin container, while factory definitions build a new one on every request.
 */
package com.belbelio.lafortunacubana

import app.compose.DefinitionFunction
import app.data.AppSettings
import app.data.FortunaApi
import app.data.FortunaApiClient
import app.data.UserPreferences
import auth.google.GoogleAuthManager
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import com.belbelio.lafortunacubana.presentation.predictions.PredictionsViewModel
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import io.ktor.client.HttpClient
import org.koin.dsl.module
import session.SessionManager

/**
 * The app's Koin graph. Each definition is the matching case of DefinitionFunction. The session
 * and the dashboard's view model are shared by every screen; the screens' own models are made per
 * screen.
 */
val DependencyModule = module {
    // Singles are created lazily on first resolution, so their order in this block does not fix
    // creation order.
    single { DefinitionFunction(18, 0)(this, it) as AppSettings }
    single { DefinitionFunction(6, 0)(this, it) as UserPreferences }
    single { DefinitionFunction(7, 0)(this, it) as GoogleAuthManager }
    single { DefinitionFunction(8, 0)(this, it) as SessionManager }
    single { DefinitionFunction(12, 0)(this, it) as HttpClient }
    single { DefinitionFunction(19, 0)(this, it) as FortunaApi }
    single { DefinitionFunction(20, 0)(this, it) as FortunaApiClient }
    // Kept as a single, so the bottom bar and the Jugar tab's bet buttons work on the same
    // DashboardViewModel.
    single { DefinitionFunction(11, 0)(this, it) as DashboardViewModel }
    // A factory builds a new model per request; koinScreenModel then keeps that instance for its
    // screen's life.
    factory { DefinitionFunction(9, 0)(this, it) as LoginViewModel }
    factory { DefinitionFunction(10, 0)(this, it) as HomeViewModel }
    factory { DefinitionFunction(13, 0)(this, it) as BetViewModel }
    factory { DefinitionFunction(14, 0)(this, it) as ProfileViewModel }
    factory { DefinitionFunction(15, 0)(this, it) as WalletViewModel }
    factory { DefinitionFunction(16, 0)(this, it) as DrataVanViewModel }
    factory { DefinitionFunction(17, 0)(this, it) as PredictionsViewModel }
}
