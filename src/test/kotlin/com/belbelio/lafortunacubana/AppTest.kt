package com.belbelio.lafortunacubana

import android.app.Application
import app.data.FortunaApiClient
import app.data.UserPreferences
import auth.google.GoogleAuthManagerImpl
import backend.FortunaBackend
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.belbelio.lafortunacubana.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import androidx.compose.runtime.CompositionLocal
import org.koin.compose.ComposeContextWrapper
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.provider.Settings
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlin.coroutines.cancellation.CancellationException
import platform.AppContextHolder

/** Starts the backend stand-in for each test and points the app at it, as the fortuna.baseUrl setting does. */
@OptIn(InternalComposeUiApi::class)
abstract class AppTest {
    lateinit var backend: FortunaBackend

    @Before
    fun startBackend() {
        backend = FortunaBackend()
        System.setProperty("fortuna.baseUrl", backend.start())
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        ScreenModelStore.screenModels.clear()
        refreshComposeKoin()
        // Animations end at once, as with the device's animation scale off.
        Settings.Global.putFloat(application.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Endless frame loops (a Popup polls its place on every frame) stop, as under the Compose test
        // rule; otherwise the paused looper never runs dry while a sheet shows.
        WindowRecomposerPolicy.setFactory { root -> root.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }
    }

    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
    }

    /**
     * koin-compose keeps the first Koin that a composition reads for the whole process
     * (InsertKoinIO/koin#2416), and each test's application starts its own.
     */
    @OptIn(KoinInternalApi::class)
    private fun refreshComposeKoin() = listOf(LocalKoinApplication, LocalKoinScope).forEach { local ->
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(local)
        val lazy = holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.get(holder) as Lazy<*>
        (lazy.value as ComposeContextWrapper<*>).resetValue()
    }

    @After
    fun stopAll() {
        stopKoin()
        backend.stop()
        System.clearProperty("fortuna.baseUrl")
        System.clearProperty("google.account")
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Signs in through the app's own client and stores the user, as a finished login leaves it. */
    fun storeSignedIn(email: String): User = runBlocking {
        koin<FortunaApiClient>().login(GoogleAuthManagerImpl.ID_TOKEN_PREFIX + email)
    }.also { koin<UserPreferences>().saveUser(it) }

    fun launch(): Pair<MainActivity, ComposeScreen> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to ComposeScreen()
    }

    val application: Application get() = RuntimeEnvironment.getApplication()
}
