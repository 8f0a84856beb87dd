// Voyager's Navigator composable in its lowered form, under its obfuscated name (z2.h_2.c): hands
// on to cafe.adriel.voyager.navigator.Navigator.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package z2

import c0.asComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.NavigatorContent

object h_2 {
    /** Navigator(screen, content); the nulls are the defaulted arguments. */
    @JvmStatic fun c(
        screen: Screen, disposeBehavior: Any?, onBackPressed: Any?, key: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val navigator: @Composable () -> Unit = {
            if (content == null) Navigator(screen) else Navigator(screen, content = content.asComposable<NavigatorContent>())
        }
        (navigator as (Composer, Int) -> Unit)(composer, 0)
    }
}
