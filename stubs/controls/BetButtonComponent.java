// Voyager's Navigator composable under a readable renamed name (controls.BetButtonComponent.render),
// in its lowered form.
package controls;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.core.screen.Screen;

public final class BetButtonComponent {
    private BetButtonComponent() {}

    public static void render(Screen screen, Object disposeBehavior, Object onBackPressed, Object key, Object content,
                              Composer composer, int changed, int defaults) {
        z2.h_2.c(screen, disposeBehavior, onBackPressed, key, content, composer, changed, defaults);
    }
}
