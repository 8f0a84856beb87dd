/*
 * Describes the wallet tab for a Voyager tab navigator as a stateless singleton. getOptions builds
 * the tab options from the string "Billetera" and a painter of the wallet icon, and Content hands
 * WalletScreen.INSTANCE to z2.h_2.c. Every WalletTabItem equals every other, with one fixed hash
 * code and the class name as its key, so any instance compares as the same tab.
 */
package wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import cafe.adriel.voyager.navigator.tab.Tab;
import cafe.adriel.voyager.navigator.tab.TabOptions;

import app.dratavan.RecomposeUpdater;

import java.util.ArrayList;

import v0.I_2;
import static v0.ColorsKt.O_2;

public final class WalletTabItem implements Tab {
    public static final WalletTabItem INSTANCE = new WalletTabItem();

    // Builds the wallet icon once and caches it, then remembers the tab options.
    @Override
    public final TabOptions getOptions(Composer composer, int changed) {
        // Must be balanced by endReplaceGroup before returning; the key keeps this group's slots
        // apart from others in the caller.
        composer.startReplaceGroup(495571271);
        ImageVector icon = C6.WalletIcon.icon;
        // The icon lives in a static field shared by every composition, so it is built only while
        // that field is null.
        if (icon == null) {
            float size = (float) 24.0d;
            B0.f_2 builder = new B0.f_2("Wallet", size, size, 24.0f, 24.0f, 0L, 0, false, 224);
            SolidColor fill = O_2(I_2.c(0));
            SolidColor stroke = O_2(I_2.d(4278190080L));
            B0.h_2 path = new B0.h_2(0);
            path.j(17.0f, 8.0f);
            path.l(-3.0f);
            path.c(1.0f, 1.0f, false, false, -1.0f, -1.0f);
            path.g(-10.0f);
            path.c(2.0f, 2.0f, false, false, 0.0f, 4.0f);
            path.g(12.0f);
            path.c(1.0f, 1.0f, false, true, 1.0f, 1.0f);
            path.l(3.0f);
            path.k(0.0f, 4.0f);
            path.l(3.0f);
            path.c(1.0f, 1.0f, false, true, -1.0f, 1.0f);
            path.g(-12.0f);
            path.c(2.0f, 2.0f, false, true, -2.0f, -2.0f);
            path.l(-12.0f);
            B0.f_2.d(builder, path.getA(), fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1, 4.0f);
            SolidColor fill2 = O_2(I_2.c(0));
            SolidColor stroke2 = O_2(I_2.d(4278190080L));
            // This second path traces a closed shape: from (20,12) down to (20,16), left to
            // (16,16), along an arc of radius 2 up to (16,12), then right back to (20,12).
            ArrayList nodes = new ArrayList(32);
            nodes.add(new PathNode.MoveTo(20.0f, 12.0f));
            nodes.add(new PathNode.RelativeVerticalTo(4.0f));
            nodes.add(new PathNode.RelativeHorizontalTo(-4.0f));
            nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 0.0f, -4.0f));
            nodes.add(new PathNode.RelativeHorizontalTo(4.0f));
            B0.f_2.d(builder, nodes, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1, 4.0f);
            icon = builder.e();
            C6.WalletIcon.icon = icon;
        }
        // The painter is remembered on every pass so the composer's slot order stays the same
        // whether or not the options were already cached.
        Painter painter = VectorPainterKt.rememberVectorPainter(icon, composer, 0);
        Object cached = composer.rememberedValue();
        // Only the first composition builds the options; later ones return the stored object,
        // which keeps the painter from that first pass.
        if (cached == Composer.Companion.getEmpty()) {
            cached = C2.Options.of((short) 1, "Billetera", painter);
            composer.updateRememberedValue(cached);
        }
        TabOptions options = (TabOptions) cached;
        composer.endReplaceGroup();
        return options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletTabItem)) {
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
        return -1273367416;
    }

    @Override
    public final void Content(Composer host, int i) {
        Composer composer = host;
        composer.startRestartGroup(1056758398);
        // Only the lowest bit of i forces execution: i of 3 gives 1, and i of 2 gives 0.
        int forceBit = (i & 1) != 0 ? 1 : 0;
        if (composer.shouldExecute(forceBit != 0, forceBit)) {
            z2.h_2.c(WalletScreen.INSTANCE, null, null, null, null, composer, 6, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers a RecomposeUpdater built from this tab, the original i and 6 as the block the
        // scope runs on recomposition; a null scope skips this.
        scope.updateScope(new RecomposeUpdater(this, i, 6));
    }

    @Override
    public final String toString() {
        return "WalletTap";
    }
}
