package app.dratavan;

import app.runtime.ComponentFactory;

import styles.ButtonPalette;
import styles.ButtonStyles;

import items.BetItem;
import items.ItemFactory;

import theme.LocalColors;

import composition.ComposeScope;
import composition.EmptySlot;
import composition.RestartScope;
import composition.SlotComposer;

import controls.BetButtonComponent;

/**
 * Singleton item for the "Jugar" bet button. Every instance is equal and shares one fixed hash, so
 * it acts as a stable key.
 */
public final class BetTapComponent implements ItemFactory {
    public static final BetTapComponent instance = new BetTapComponent();

    @Override
    public final void Content(ComposeScope scope, int i) {
        SlotComposer composer = (SlotComposer) scope;
        // The group key must stay the same across recompositions, or the composer cannot match the
        // saved group.
        composer.startRestartGroup(1186108914);
        // Bit 0 of i forces rendering. Without it the composer may skip when nothing changed.
        int nKey = i & 1;
        if (composer.shouldRender(nKey, nKey != 0)) {
            BetButtonComponent.render(DrataVanScreen.INSTANCE, null, null, null, null, composer, 6, 30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers a restart block so this content can recompose on its own with the same
            // flags.
            restartScope.block = new RecomposeUpdater(this, i, 0);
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
        return ComponentFactory.screenKeyOf(this);
    }

    @Override
    public final int hashCode() {
        return -175406976;
    }

    @Override
    public final BetItem provide(SlotComposer composer) {
        composer.startGroup(-1464393207);
        ButtonPalette colors = ButtonStyles.palette(LocalColors.current(), composer);
        // The item is built once and then kept in the composer's slot table.
        Object object = composer.nextSlot();
        if (object == EmptySlot.EMPTY) {
            object = new BetItem((short) 1, "Jugar", colors);
            composer.updateSlot(object);
        }
        BetItem item = (BetItem) object;
        composer.endGroup(false);
        return item;
    }

    @Override
    public final String toString() {
        return "BetTap";
    }
}
