/*
 * Draws one navigation item for a tab and makes the tab navigator switch to that tab when it is
 * clicked. tabItemLambda wraps dashboardTabContent as the item slot that DashboardLambda variant 0
 * passes on. TabContent works out which of its parameters changed and resolves the item colours
 * against defaults cached on the colour scheme. It then remembers a click handler and registers
 * itself to run again when its scope restarts.
 */
package app.ui.dashboard

import androidx.compose.runtime.Composer
import B.n0_2

import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab


import Y.L_2
import Y.N_2
import Y.g2_2
import Y.p2_2

import b0.p_2


import theme.ThemeColors

import v0.r_2
import Y.*

@JvmField
val tabItemLambda: k0.c_2 = k0.c_2(dashboardTabContent, false, -2063284457)

/**
 * Receiver bits sit in 6 and tab bits in 0x30; e.g. changed 0 with the receiver unchanged and tab
 * changed gives 2 or 32 = 34, which masks with 0x13 to 2, not 18, so the item is drawn.
 */
fun n0_2.TabContent(tab: Tab, composer: Composer, changed: Int) {
    composer.startRestartGroup(-139535296)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(tab)) 32 else 16)
    }
    // The else branch calls skipToGroupEnd() instead of building the tab, so everything that
    // reads the navigator or colours runs only on the shouldExecute path.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val tabNavigator = composer.consume(LocalTabNavigator)
        // The item counts as active only when the navigator's current tab equals this tab.
        val isActive = tabNavigator.current == tab
        val selectedTextColor = r_2.d
        val unselectedColor = ThemeColors.unselected
        val unspecified = r_2.j
        val colorScheme = composer.consume(N_2.a) as L_2
        var defaults = colorScheme.S
        // The defaults are built only while the scheme's S field is null and are then stored back
        // on it, so later calls with the same scheme reuse them.
        if (defaults == null) {
            val indicatorWidth = p_2.a
            val selectedIcon = N_2.c(colorScheme, 15)
            val selectedText = N_2.c(colorScheme, 18)
            val indicator = N_2.c(colorScheme, 32)
            val iconToken = p_2.e
            val unselectedIcon = N_2.c(colorScheme, iconToken)
            val textToken = p_2.f
            val unselectedText = N_2.c(colorScheme, textToken)
            val disabledIcon = r_2.b(0.38f, N_2.c(colorScheme, iconToken))
            val disabledText = r_2.b(0.38f, N_2.c(colorScheme, textToken))
            defaults = g2_2(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText)
            colorScheme.S = defaults
        }
        // 16L is the unspecified color: fall back to the cached defaults
        val iconColor = if (unspecified != 16L) unspecified else defaults.a
        val textColor = if (selectedTextColor == 16L) defaults.b else selectedTextColor
        val indicatorColor = if (unspecified != 16L) unspecified else defaults.c
        // Both unselected colours take ThemeColors.unselected unless it is 16L, in which case the
        // cached defaults apply.
        val unselectedIconColor = if (unselectedColor != 16L) unselectedColor else defaults.d
        val unselectedTextColor = if (unselectedColor != 16L) unselectedColor else defaults.e
        val disabledIconColor = if (unspecified != 16L) unspecified else defaults.f
        val disabledTextColor = if (unspecified != 16L) unspecified else defaults.g
        val colors = g2_2(iconColor, textColor, indicatorColor, unselectedIconColor, unselectedTextColor,
            disabledIconColor, disabledTextColor)
        // The handler is rebuilt when the navigator or tab instance changes or nothing is
        // remembered yet; otherwise the remembered lambda is reused.
        val inputsChanged = composer.changedInstance(tabNavigator) or composer.changedInstance(tab)
        var onClick = composer.rememberedValue()
        if (inputsChanged || onClick == Composer.Empty) {
            onClick = { tabNavigator.current = tab }
            composer.updateRememberedValue(onClick)
        }
        p2_2.b(this, isActive, onClick as () -> Unit, k0.d_2.e(-761873477, tabIcon(tab), composer), null, false,
            k0.d_2.e(-1197393858, tabLabel(tab), composer), false, colors, composer,
            (dirty and 0xe) or 0x180c00)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it re-runs TabContent with the same tab and changed or 1, so
    // the low bit is set on that rerun.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: Composer, _: Int -> TabContent(tab, c, changed or 1) }
    }
}
