package app.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.auth.AuthProvider
import app.compose.runtime.ComposeFlags
import app.compose.runtime.Composer
import app.data.ApiService
import app.data.RemoteRepository
import app.data.SessionRepository
import app.data.UserPreferences
import app.di.Singletons
import app.grid.GridScrollState
import app.grid.GridSpan
import app.grid.GridSpanScope
import app.lists.ListScrollState
import app.network.ClientConfig
import app.serialization.EmptyModule
import app.serialization.TypeArgumentProvider
import app.serialization.TypeResolver
import app.state.AppState
import app.state.SaveableRegistry
import app.state.StateSaveScope
import app.text.ScrollerPosition
import app.ui.CoinIcons
import app.ui.Icon
import app.ui.MaterialText
import app.ui.Painters
import app.ui.ScreenContent
import app.ui.theme.Colors
import app.util.ContextHolder
import app.util.Helpers
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import com.belbelio.lafortunacubana.presentation.predictions.PredictionsViewModel
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
import io.ktor.client.HttpClient
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each kind selects one fixed two-argument operation, so one class can serve many call sites.
 * Arguments are cast unchecked, so a kind paired with the wrong argument types throws
 * ClassCastException.
 */
class DefinitionFunction(val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // The single-argument constructor always selects kind 5.
    constructor(kind: Int) : this(5, 0)

    /**
     * Any kind not listed, including negative values, falls through to selectSeriesLabel.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> startAlignedOffset(p1 as Int, p2 as LayoutDirection)
        1 -> saveListState(p1 as StateSaveScope, p2 as ListScrollState)
        2 -> singleSpan(p1 as GridSpanScope, p2 as Int)
        3 -> saveGridState(p1 as StateSaveScope, p2 as GridScrollState)
        4 -> saveRegistry(p1 as StateSaveScope, p2 as SaveableRegistry)
        5 -> renderContent(p1 as Composer, p2 as Int)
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
        21 -> saveScrollerPosition(p1 as StateSaveScope, p2 as ScrollerPosition)
        22 -> backIconContent(p1 as Composer, p2 as Int)
        23 -> serializerFor(p1 as KClass<*>, p2 as List<*>)
        24 -> nullableSerializerFor(p1 as KClass<*>, p2 as List<*>)
        25 -> amountLabel(p1 as Composer, p2 as Int)
        26 -> coinsImage(p1 as Composer, p2 as Int)
        27 -> noteRequiredLabel(p1 as Composer, p2 as Int)
        else -> selectSeriesLabel(p1 as Composer, p2 as Int)
    }

    private fun startAlignedOffset(size: Int, layoutDirection: LayoutDirection): Any? {
        // The bias is 0 for Ltr and 2 for any other direction. With size 101, Ltr gives 0 and Rtl
        // gives round(2 * 50.5) = 101.
        val bias = 1.0f + (if (layoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)
        return Math.round(bias * (size / 2.0f))
    }

    /**
     * The saved list is [index, offset], in that order. Restoring code must read the values back
     * in the same order.
     */
    private fun saveListState(scope: StateSaveScope, state: ListScrollState): Any? =
        listOf(state.scrollPosition.index.intValue(), state.scrollPosition.offset.intValue())

    private fun singleSpan(scope: GridSpanScope, index: Int): Any? = GridSpan(1)

    private fun saveGridState(scope: StateSaveScope, state: GridScrollState): Any? =
        listOf(state.scrollPosition.index.intValue(), state.scrollPosition.offset.intValue())

    /**
     * An empty registry saves null instead of an empty collection, so nothing is stored for it.
     */
    private fun saveRegistry(scope: StateSaveScope, registry: SaveableRegistry): Any? {
        val values = registry.saveValues()
        return if (values.isEmpty()) null else values
    }

    private fun renderContent(composer: Composer, changed: Int): Any? {
        // The incoming changed flags are ignored. ScreenContent always receives
        // updateChangedFlags(1).
        ScreenContent.render(composer, ComposeFlags.updateChangedFlags(1))
        return Unit
    }

    /**
     * Every factory below ignores params and resolves its dependencies with no qualifier.
     * Resolution throws if a dependency has no definition in the scope.
     */
    private fun createSessionRepository(scope: Scope, params: ParametersHolder): Any? {
        val preferences = scope.get<UserPreferences>(UserPreferences::class, null, null)
        return SessionRepository(preferences)
    }

    private fun createSingleton(scope: Scope, params: ParametersHolder): Any? = Singletons.create()

    private fun createAppState(scope: Scope, params: ParametersHolder): Any? = AppState()

    private fun createLoginViewModel(scope: Scope, params: ParametersHolder): Any? {
        val authProvider = scope.get<AuthProvider>(AuthProvider::class, null, null)
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        val sessionRepository = scope.get<SessionRepository>(SessionRepository::class, null, null)
        val appState = scope.get<AppState>(AppState::class, null, null)
        return LoginViewModel(authProvider, remoteRepository, sessionRepository, appState)
    }

    private fun createHomeViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        val appState = scope.get<AppState>(AppState::class, null, null)
        return HomeViewModel(remoteRepository, appState)
    }

    private fun createDashboardViewModel(scope: Scope, params: ParametersHolder): Any? {
        val sessionRepository = scope.get<SessionRepository>(SessionRepository::class, null, null)
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        return DashboardViewModel(sessionRepository, remoteRepository)
    }

    /**
     * Nothing is read from the scope here, so each call builds a client from the same fixed
     * ClientConfig.
     */
    private fun createHttpClient(scope: Scope, params: ParametersHolder): Any? = HttpClient(ClientConfig(23))

    private fun createBetViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        val sessionRepository = scope.get<SessionRepository>(SessionRepository::class, null, null)
        return BetViewModel(remoteRepository, sessionRepository)
    }

    private fun createProfileViewModel(scope: Scope, params: ParametersHolder): Any? {
        val sessionRepository = scope.get<SessionRepository>(SessionRepository::class, null, null)
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        return ProfileViewModel(sessionRepository, remoteRepository)
    }

    private fun createWalletViewModel(scope: Scope, params: ParametersHolder): Any? {
        val sessionRepository = scope.get<SessionRepository>(SessionRepository::class, null, null)
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        val appState = scope.get<AppState>(AppState::class, null, null)
        return WalletViewModel(sessionRepository, remoteRepository, appState)
    }

    private fun createDrataVanViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        val appState = scope.get<AppState>(AppState::class, null, null)
        return DrataVanViewModel(remoteRepository, appState)
    }

    private fun createPredictionsViewModel(scope: Scope, params: ParametersHolder): Any? {
        val remoteRepository = scope.get<RemoteRepository>(RemoteRepository::class, null, null)
        val appState = scope.get<AppState>(AppState::class, null, null)
        return PredictionsViewModel(remoteRepository, appState)
    }

    /**
     * This throws NullPointerException if ContextHolder.context has not been set before the first
     * resolution. Mode 0 is Context.MODE_PRIVATE. The file name matches Android's default
     * preferences name, so both read the same store.
     */
    private fun createUserPreferences(scope: Scope, params: ParametersHolder): Any? {
        val context = ContextHolder.context!!
        val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)!!
        return UserPreferences(sharedPreferences)
    }

    private fun createApiService(scope: Scope, params: ParametersHolder): Any? {
        val client = scope.get<HttpClient>(HttpClient::class, null, null)
        return ApiService(client)
    }

    /**
     * RemoteRepository depends on ApiService, which depends on HttpClient. Every definition in
     * that chain must be registered for this to resolve.
     */
    private fun createRemoteRepository(scope: Scope, params: ParametersHolder): Any? {
        val apiService = scope.get<ApiService>(ApiService::class, null, null)
        return RemoteRepository(apiService)
    }

    /**
     * Orientation is saved as a Boolean where true means Vertical. Restoring code must map false
     * back to the other orientation.
     */
    private fun saveScrollerPosition(scope: StateSaveScope, position: ScrollerPosition): Any? =
        listOf(position.offset.current(), position.orientation.value == Orientation.Vertical)

    private fun backIconContent(composer: Composer, changed: Int): Any? {
        // Low two bits equal to 2 pass false as the second argument. When shouldExecute declines,
        // skipToGroupEnd must run so the composer moves past this group.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Icon.draw(Helpers.backIcon(), "Volver", null, Colors.content, composer, 3120, 4)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun serializerFor(clazz: KClass<*>, types: List<*>): Any? {
        // This throws if no serializers can be built for the type arguments.
        val serializers = TypeResolver.serializersFor(EmptyModule.instance, types, true)!!
        return TypeResolver.parametrizedSerializer(clazz, serializers, TypeArgumentProvider(0, types))
    }

    private fun nullableSerializerFor(clazz: KClass<*>, types: List<*>): Any? {
        val serializers = TypeResolver.serializersFor(EmptyModule.instance, types, true)!!
        val serializer = TypeResolver.parametrizedSerializer(clazz, serializers, TypeArgumentProvider(1, types))
        // A missing parametrized serializer yields null rather than an exception. A serializer
        // that is found is wrapped to also accept null.
        return if (serializer != null) Helpers.nullable(serializer) else null
    }

    private fun amountLabel(composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            MaterialText.draw("Monto", null, Colors.withAlpha(0.5f, Colors.content), 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun coinsImage(composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Helpers.image(Painters.load(CoinIcons.coin.value, composer), "Coins",
                androidx.compose.foundation.layout.c_2.i(Modifier, 40), null, null, 0.0f, composer, 432, 120)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun noteRequiredLabel(composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            MaterialText.draw("Debes poner una nota en cada apuesta", null, Colors.withAlpha(0.5f, Colors.content), 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun selectSeriesLabel(composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            MaterialText.draw("Seleccionar una serie", null, Colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
