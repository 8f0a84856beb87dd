package app.dratavan;

import app.bradarex.BradarexScreen;
import app.coroutines.UnitObject;
import app.home.screen.HomeContent;
import app.profile.compose.BetUiKt;
import app.profile.compose.ProfileScreen;

import composition.Change;
import composition.ComposeScope;

import functions.Function2;

import loginstate.LoginUiState;

import wallet.WalletTabItem;

import loginui.LoginComposables;

/**
 * Restart block for the recomposer that re-invokes a composable with the saved payload.
 * switchIndex picks the composable and the type payload must have; a mismatched pair fails with
 * ClassCastException.
 */
public final class RecomposeUpdater implements Function2 {
    public final Object payload;
    public final int switchIndex;
    public final int changedFlags;

    /**
     * Constructor for bet number cells. switchIndex is fixed at 5, changedFlags carries the cell's
     * int argument rather than composer flags, and defaultFlags is ignored.
     */
    public RecomposeUpdater(int changedFlags, int defaultFlags, String payload) {
        switchIndex = 5;
        this.changedFlags = changedFlags;
        this.payload = payload;
    }

    public RecomposeUpdater(Object payload, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int switchIndex = this.switchIndex;
        ComposeScope scope = (ComposeScope) composer;
        ((Integer) changed).intValue();
        switch (switchIndex) {
            case 0: {
                // Setting bit 0 forces the restarted group to recompose instead of skipping.
                int flags = Change.updateChangedFlags(changedFlags | 1);
                ((BetTapComponent) payload).Content(scope, flags);
                return UnitObject.instance;
            }
            case 1: {
                int flags = Change.updateChangedFlags(changedFlags | 1);
                BradarexScreen screen = (BradarexScreen) payload;
                screen.Content(scope, flags);
                return UnitObject.instance;
            }
            case 2: {
                int flags = Change.updateChangedFlags(changedFlags | 1);
                ((HomeContent) payload).Content(scope, flags);
                return UnitObject.instance;
            }
            case 3: {
                int flags = Change.updateChangedFlags(changedFlags | 1);
                LoginComposables.LoginContent((LoginUiState) payload, scope, flags);
                return UnitObject.instance;
            }
            case 4: {
                int flags = Change.updateChangedFlags(changedFlags | 1);
                ((ProfileScreen) payload).Content(scope, flags);
                return UnitObject.instance;
            }
            case 5: {
                // Passes a fixed 49 because changedFlags holds the cell's int argument here, not
                // composer flags.
                int flags = Change.updateChangedFlags(49);
                String str = (String) payload;
                BetUiKt.betNumberCell(changedFlags, str, scope, flags);
                return UnitObject.instance;
            }
            default: {
                int flags = Change.updateChangedFlags(changedFlags | 1);
                WalletTabItem item = (WalletTabItem) payload;
                item.Content(scope, flags);
                return UnitObject.instance;
            }
        }
    }
}
