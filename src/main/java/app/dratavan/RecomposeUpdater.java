/*
 * A restart callback for Compose restart groups: given a composer, it re-runs Content on the
 * stored payload, with switchIndex choosing the payload's type. The choices are 0 BetTapComponent,
 * 1 BradarexScreen, 4 ProfileScreen and any other value WalletTabItem. The changed value passed in
 * by the runtime is unboxed but not used; the stored changedFlags are used instead.
 */
package app.dratavan;

import app.bradarex.BradarexScreen;
import app.coroutines.UnitObject;
import app.profile.compose.ProfileScreen;
import wallet.WalletTabItem;

import composition.Change;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;




public final class RecomposeUpdater implements Function2 {
    public final Object payload;
    public final int switchIndex;
    public final int changedFlags;

    /**
     * This constructor fixes switchIndex at 5, which reaches the default branch; defaultFlags is
     * not stored.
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
        Composer scope = (Composer) composer;
        ((Integer) changed).intValue();
        switch (switchIndex) {
            case 0: {
                // Bit 0 is set before the flags go through updateChangedFlags; for example, a
                // stored 0 becomes 1 and a stored 6 becomes 7.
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
            case 4: {
                int flags = Change.updateChangedFlags(changedFlags | 1);
                ((ProfileScreen) payload).Content(scope, flags);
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
