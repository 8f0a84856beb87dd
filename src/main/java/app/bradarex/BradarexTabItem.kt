package app.bradarex

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.dratavan.ScreenContent
import app.editor.CardContentLambda
import app.model.BradarexItem
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

/** The Bradarex tab: the charada dictionary, in its own navigator. */
object BradarexTabItem : Tab {
    override val options: TabOptions
        @Composable
        get() {
            val icon = rememberVectorPainter(Icons.AutoMirrored.Filled.MenuBook)
            return remember { TabOptions(2u, "Bradarex", icon) }
        }

    @Composable
    override fun Content() {
        Navigator(BradarexScreen)
    }
}

/** The Bradarex bar: dratavan ScreenContent case 2, titled by case 1. */
@Composable
fun BradarexTopBar() {
    ScreenContent(2).invoke(currentComposer, 0)
}

/** A charada row: the number's badge and its meaning (CardContentLambda kind 4). */
@Composable
fun BradarexItemContent(item: BradarexItem) {
    remember(item) { CardContentLambda(4, item) }.invoke(null, currentComposer, 0)
}
