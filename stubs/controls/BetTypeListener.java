// Voyager's navigator under a readable renamed name (controls.BetTypeListener): onSelected pushes
// the screen on the navigator it stands for.
package controls;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;

public final class BetTypeListener {
    private final Navigator navigator;

    public BetTypeListener(Navigator navigator) {
        this.navigator = navigator;
    }

    public void onSelected(Screen screen) {
        navigator.push(screen);
    }
}
