/*
 * Holds dependency definitions in one Function2 whose kind picks the factory that runs. Kinds 6 to
 * 20 treat the two arguments as a Koin Scope and ParametersHolder, build one object, and fetch
 * what it needs through scope.get. The data chain runs from shared preferences to AppSettings (18)
 * to UserPreferences (6), and from HttpClient (12) to FortunaApi (19) to FortunaApiClient (20).
 * View models combine these with SessionManager (8). Any other kind treats the arguments as a
 * Composer and change flags and draws a text label.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import auth.google.GoogleAuthManager
import androidx.compose.runtime.Composer
import app.data.AppSettings
import app.data.FortunaApi
import app.data.FortunaApiClient
import app.data.UserPreferences
import app.di.Singletons
import app.network.ClientConfig
import session.SessionManager
import app.ui.MaterialText
import app.ui.theme.Colors
import platform.AppContextHolder
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import com.belbelio.lafortunacubana.presentation.predictions.PredictionsViewModel
import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel
import io.ktor.client.HttpClient
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel

/**
 * kind is fixed when the instance is built, so each instance stands for exactly one definition.
 */
class DefinitionFunction(val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // The single-argument constructor always selects kind 5.
    constructor(kind: Int) : this(5, 0)

    /**
     * Every branch casts its arguments without checking, so arguments of the wrong type throw
     * ClassCastException. The else branch handles kind 5 and any value outside 6 to 20. An
     * instance made with the one-argument constructor therefore always draws the label.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        6 -> createSessionRepository(p1 as Scope, p2 as ParametersHolder)
        7 -> createSingleton(p1 as Scope, p2 as ParametersHolder)
        8 -> createAppState(p1 as Scope, p2 as ParametersHolder)
        9 -> createLoginViewModel(p1 as Scope, p2 as ParametersHolder)
        10 -> createHomeViewModel(p1 as Scope, p2 as ParametersHolder)
        11 -> createDashboardViewModel(p1 as Scope, p2 as ParametersHolder)
        12 -> createHttpClient(p1 as Scope, p2 as ParametersHolder)
        13 -> createBetViewModel(p1 as Scope, p2 as ParametersHolder)
        14 -> createProfileViewModel(p1 as Scope, p2 as ParametersHolder)
        15 -> createWalletViewModel(p1 as Scope, p2 as ParametersHolder)
        16 -> createDrataVanViewModel(p1 as Scope, p2 as ParametersHolder)
        17 -> createPredictionsViewModel(p1 as Scope, p2 as ParametersHolder)
        18 -> createUserPreferences(p1 as Scope, p2 as ParametersHolder)
        19 -> createApiService(p1 as Scope, p2 as ParametersHolder)
        20 -> createRemoteRepository(p1 as Scope, p2 as ParametersHolder)
        else -> selectSeriesLabel(p1 as Composer, p2 as Int)
    }

    /**
     * Needs the AppSettings definition (kind 18) to be registered. Despite this method's name, it
     * returns UserPreferences, the type that the view model factories fetch.
     */
    private fun createSessionRepository(scope: Scope, params: ParametersHolder): Any? {
        val preferences = scope.get<AppSettings>(AppSettings::class, null, null)
        return UserPreferences(preferences)
    }

    private fun createSingleton(scope: Scope, params: ParametersHolder): Any? = Singletons.create()

    /**
     * Takes nothing from the scope, so it can resolve before any other definition.
     */
    private fun createAppState(scope: Scope, params: ParametersHolder): Any? = SessionManager()

    /**
     * Needs four other definitions. Each get runs in argument order, so the first missing one
     * fails before any view model is built.
     */
    private fun createLoginViewModel(scope: Scope, params: ParametersHolder): Any? {
        val authProvider = scope.get<GoogleAuthManager>(GoogleAuthManager::class, null, null)
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        val sessionRepository = scope.get<UserPreferences>(UserPreferences::class, null, null)
        val appState = scope.get<SessionManager>(SessionManager::class, null, null)
        return LoginViewModel(authProvider, remoteRepository, sessionRepository, appState)
    }

    private fun createDashboardViewModel(scope: Scope, params: ParametersHolder): Any? {
        val sessionRepository = scope.get<UserPreferences>(UserPreferences::class, null, null)
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        return DashboardViewModel(sessionRepository, remoteRepository)
    }

    /**
     * Nothing is fetched from the scope; a new config object is built on every call.
     */
    private fun createHttpClient(scope: Scope, params: ParametersHolder): Any? = HttpClient(ClientConfig(23))

    private fun createHomeViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        val appState = scope.get<SessionManager>(SessionManager::class, null, null)
        return HomeViewModel(remoteRepository, appState)
    }

    private fun createProfileViewModel(scope: Scope, params: ParametersHolder): Any? {
        val sessionRepository = scope.get<UserPreferences>(UserPreferences::class, null, null)
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        return ProfileViewModel(sessionRepository, remoteRepository)
    }

    private fun createWalletViewModel(scope: Scope, params: ParametersHolder): Any? {
        val sessionRepository = scope.get<UserPreferences>(UserPreferences::class, null, null)
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        val appState = scope.get<SessionManager>(SessionManager::class, null, null)
        return WalletViewModel(sessionRepository, remoteRepository, appState)
    }

    /**
     * The arguments come in a different order from the Profile and Wallet factories, with the
     * remote client first. The two types differ, so BetViewModel's constructor signature fixes
     * this order.
     */
    private fun createBetViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        val sessionRepository = scope.get<UserPreferences>(UserPreferences::class, null, null)
        return BetViewModel(remoteRepository, sessionRepository)
    }

    private fun createDrataVanViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        val appState = scope.get<SessionManager>(SessionManager::class, null, null)
        return DrataVanViewModel(remoteRepository, appState)
    }

    private fun createPredictionsViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<FortunaApiClient>(FortunaApiClient::class, null, null)
        val appState = scope.get<SessionManager>(SessionManager::class, null, null)
        return PredictionsViewModel(remoteRepository, appState)
    }

    /**
     * This throws NullPointerException if AppContextHolder.context has not been set before the first
     * resolution. Mode 0 is Context.MODE_PRIVATE. The file name matches Android's default
     * preferences name, so both read the same store.
     */
    private fun createUserPreferences(scope: Scope, params: ParametersHolder): Any? {
        val context = AppContextHolder.context!!
        val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)!!
        return AppSettings(sharedPreferences)
    }

    private fun createApiService(scope: Scope, params: ParametersHolder): Any? {
        val client = scope.get<HttpClient>(HttpClient::class, null, null)
        return FortunaApi(client)
    }

    /**
     * FortunaApiClient depends on FortunaApi, which depends on HttpClient. Every definition in
     * that chain must be registered for this to resolve.
     */
    private fun createRemoteRepository(scope: Scope, params: ParametersHolder): Any? {
        val apiService = scope.get<FortunaApi>(FortunaApi::class, null, null)
        return FortunaApiClient(apiService)
    }

    private fun selectSeriesLabel(composer: Composer, changed: Int): Any? {
        // The lowest two bits of changed decide whether the content can be skipped. For example,
        // changed = 2 gives false with flag 0, so the composer may skip. Then skipToGroupEnd jumps
        // past the label emitted last time, which keeps the composition's group structure in line.
        // changed = 3 gives true with flag 1, so the label is drawn.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            MaterialText.draw("Seleccionar una serie", null, Colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
        // Returns Unit in both branches to meet invoke's Any? result type.
        return Unit
    }
}
