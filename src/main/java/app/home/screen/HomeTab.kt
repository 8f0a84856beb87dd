/*
 * Defines the Inicio tab as a Voyager tab whose content is a navigator rooted at HomeScreen.
 */
package app.home.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

/** The Inicio tab: the home screen, in its own navigator. */
object HomeTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            val icon = rememberVectorPainter(Icons.Filled.Home)
            // remember without keys builds TabOptions once and keeps it. Its index is 0u, while
            // Bradarex uses 2u.
            return remember { TabOptions(0u, "Inicio", icon) }
        }

    @Composable
    override fun Content() {
        // A nested Navigator gives this tab its own back stack.
        Navigator(HomeScreen)
    }
}
