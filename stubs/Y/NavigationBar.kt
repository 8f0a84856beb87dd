// Material3's colour scheme and navigation bar item under their obfuscated names (Y), in the lowered
// form: L_2 is the ColorScheme, N_2 its local and token lookup, g2_2 the item colours, p2_2.b the
// item. Colour tokens come as the numbers the lowered code uses (b0.p_2 holds the bar's own).
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package Y

import c0.asComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import v0.packed
import v0.unpackColor

typealias L_2 = ColorScheme

object N_2 {
    @JvmField val a = ColorSchemes.localColorScheme() as ProvidableCompositionLocal<ColorScheme>

    /** The scheme's colour for a token: the active icon, active label, indicator and inactive ones. */
    @JvmStatic fun c(scheme: ColorScheme, token: Int): Long = when (token) {
        15 -> scheme.onSecondaryContainer
        18 -> scheme.onSurface
        32 -> scheme.secondaryContainer
        b0.p_2.e, b0.p_2.f -> scheme.onSurfaceVariant
        else -> Color.Unspecified
    }.packed()
}

/** The navigation bar item colours the scheme keeps once built. */
var ColorScheme.S: NavigationBarItemColors?
    get() = ColorSchemes.navigationBarItemColors(this)
    set(value) = ColorSchemes.setNavigationBarItemColors(this, value)

fun g2_2(
    selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long, unselectedText: Long,
    disabledIcon: Long, disabledText: Long,
) = NavigationBarItemColors(
    unpackColor(selectedIcon), unpackColor(selectedText), unpackColor(indicator), unpackColor(unselectedIcon),
    unpackColor(unselectedText), unpackColor(disabledIcon), unpackColor(disabledText),
)

val NavigationBarItemColors.a: Long get() = selectedIconColor.packed()
val NavigationBarItemColors.b: Long get() = selectedTextColor.packed()
val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.packed()
val NavigationBarItemColors.d: Long get() = unselectedIconColor.packed()
val NavigationBarItemColors.e: Long get() = unselectedTextColor.packed()
val NavigationBarItemColors.f: Long get() = disabledIconColor.packed()
val NavigationBarItemColors.g: Long get() = disabledTextColor.packed()

/** RowScope.NavigationBarItem(selected, onClick, icon, modifier, ..., label, ..., colors). */
object p2_2 {
    @JvmStatic fun b(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, flag: Boolean,
        label: Any, flag2: Boolean, colors: NavigationBarItemColors, composer: Composer, changed: Int,
    ) = compose(composer) {
        with(scope) {
            NavigationBarItem(
                selected = selected, onClick = onClick, icon = icon.asComposable<@Composable () -> Unit>(),
                modifier = modifier ?: Modifier, label = label.asComposable<@Composable () -> Unit>(), colors = colors,
            )
        }
    }
}
