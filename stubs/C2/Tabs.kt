// Voyager's TabOptions for Java callers, under the obfuscated package of its tab navigator (C2):
// Java cannot build its unsigned index.
package C2

import androidx.compose.ui.graphics.painter.Painter
import cafe.adriel.voyager.navigator.tab.TabOptions

/** TabOptions(index, title, icon) for Java callers, which cannot build its unsigned index. */
object Options {
    @JvmStatic fun of(index: Short, title: String, icon: Painter?) = TabOptions(index.toUShort(), title, icon)
}
