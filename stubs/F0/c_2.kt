// Voyager's current-screen composable under its obfuscated name (F0.c_2.c), in its lowered form:
// shows the navigator's top screen. Hands on to cafe.adriel.voyager.navigator.CurrentScreen.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package F0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator

object c_2 {
    @JvmStatic fun c(navigator: Navigator, a: Any?, b: Any?, c: Any?, d: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CurrentScreen() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
