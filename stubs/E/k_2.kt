// Voyager's tab switch under its obfuscated name (E.k_2, kind 4): makes the tab the navigator's
// current one, replacing its stack.
@file:Suppress("ClassName")

package E

import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator

class k_2(private val kind: Int, private val navigator: TabNavigator, private val tab: Tab) : () -> Unit {
    override fun invoke() {
        navigator.current = tab
    }
}
