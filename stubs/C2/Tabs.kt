// Voyager's tab navigator under its obfuscated names (C2): a_2 is a Tab, e_2 the TabNavigator,
// h_2.a its local, i the TabOptions. The navigator's current tab is read as e_2.a.g.value.
@file:Suppress("ClassName")

package C2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import cafe.adriel.voyager.navigator.tab.TabOptions

typealias a_2 = Tab
typealias e_2 = TabNavigator

object h_2 {
    @JvmField val a = LocalTabNavigator
}

/** The navigator's current tab, as a state. */
class CurrentTab(private val navigator: TabNavigator) {
    val g = object : State<Tab> {
        override val value: Tab get() = navigator.current
    }
}

val TabNavigator.a: CurrentTab get() = CurrentTab(this)

/** TabOptions(index, title, icon). */
fun i(index: Short, title: String, icon: Painter?) = TabOptions(index.toUShort(), title, icon)

/** TabOptions(index, title, icon) for Java callers, which cannot build its unsigned index. */
object Options {
    @JvmStatic fun of(index: Short, title: String, icon: Painter?) = TabOptions(index.toUShort(), title, icon)
}
