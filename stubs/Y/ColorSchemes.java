// Material3's colour scheme internals (module-internal, reachable from Java) for the lowered
// navigation bar: the LocalColorScheme, a colour by its token, and the scheme's cached navigation
// bar item colours.
package Y;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes {
    private ColorSchemes() {}

    public static ProvidableCompositionLocal localColorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    public static long fromToken(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme, token);
    }

    public static NavigationBarItemColors navigationBarItemColors(ColorScheme scheme) {
        return scheme.getDefaultNavigationBarItemColorsCached$material3();
    }

    public static void setNavigationBarItemColors(ColorScheme scheme, NavigationBarItemColors colors) {
        scheme.setDefaultNavigationBarItemColorsCached$material3(colors);
    }
}
