/*
 * A Compose tab singleton whose content renders a bet button for DrataVan, with tab options
 * labelled "Jugar". Content runs inside a restart group and renders only when the composer says it
 * should. It then registers a RecomposeUpdater with index 0, so the runtime can replay Content on
 * this same instance. equals matches by class and hashCode is a constant, so every instance counts
 * as the same tab; the key is the class name.
 */
package app.dratavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import cafe.adriel.voyager.navigator.tab.Tab;
import cafe.adriel.voyager.navigator.tab.TabOptions;

import androidx.compose.ui.graphics.painter.Painter;
import styles.ButtonStyles;

import theme.LocalColors;

import controls.BetButtonComponent;

public final class BetTapComponent implements Tab {
    public static final BetTapComponent instance = new BetTapComponent();

    @Override
    public final void Content(Composer scope, int i) {
        Composer composer = scope;
        composer.startRestartGroup(1186108914);
        // The low bit of i is passed to shouldExecute; when that call says no, skipToGroupEnd
        // keeps the previous output instead of rendering.
        int nKey = i & 1;
        if (composer.shouldExecute(nKey != 0, nKey)) {
            BetButtonComponent.render(DrataVan.INSTANCE, null, null, null, null, composer, 6, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The caller's i is captured, so a later recomposition replays Content with those
            // flags; RecomposeUpdater sets bit 0 on them first.
            restartScope.updateScope(new RecomposeUpdater(this, i, 0));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetTapComponent)) {
            return false;
        }
        return true;
    }

    @Override
    public String getKey() {
        return getClass().getName();
    }

    @Override
    public final int hashCode() {
        return -175406976;
    }

    @Override
    public final TabOptions getOptions(Composer composer, int changed) {
        composer.startReplaceGroup(-1464393207);
        Painter colors = ButtonStyles.palette(LocalColors.current(), composer);
        // The item is built once and then kept in the composer's slot table.
        Object object = composer.rememberedValue();
        if (object == Composer.Companion.getEmpty()) {
            // Runs only on the first composition at this position; later calls reuse the stored
            // options even if the painter changes.
            object = C2.Options.of((short) 1, "Jugar", colors);
            composer.updateRememberedValue(object);
        }
        TabOptions item = (TabOptions) object;
        composer.endReplaceGroup();
        return item;
    }

    @Override
    public final String toString() {
        return "BetTap";
    }
}
