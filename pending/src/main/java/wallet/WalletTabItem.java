package wallet;

import B0.B_2;
import B0.M_2;

import c0.t0_2;

import app.dratavan.RecomposeUpdater;

import java.util.ArrayList;

import v0.I_2;
import v0.O_2;

public final class WalletTabItem implements C2.a_2 {
    public static final WalletTabItem INSTANCE = new WalletTabItem();

    // Builds the wallet icon once and caches it, then remembers the tab options.
    @Override
    public final C2.i c(c0.t_2 composer) {
        composer.V(495571271);
        B0.g_2 icon = C6.j_2.j;
        if (icon == null) {
            float size = (float) 24.0d;
            B0.f_2 builder = new B0.f_2("Wallet", size, size, 24.0f, 24.0f, 0L, 0, false, 224);
            O_2 fill = new O_2(I_2.c(0));
            O_2 stroke = new O_2(I_2.d(4278190080L));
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
            B0.f_2.d(builder, path.a, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1, 4.0f);
            O_2 fill2 = new O_2(I_2.c(0));
            O_2 stroke2 = new O_2(I_2.d(4278190080L));
            ArrayList nodes = new ArrayList(32);
            nodes.add(new B0.p_2(20.0f, 12.0f));
            nodes.add(new B_2(4.0f));
            nodes.add(new B0.v_2(-4.0f));
            nodes.add(new B0.t_2(2.0f, 2.0f, 0.0f, false, true, 0.0f, -4.0f));
            nodes.add(new B0.v_2(4.0f));
            B0.f_2.d(builder, nodes, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1, 4.0f);
            icon = builder.e();
            C6.j_2.j = icon;
        }
        M_2 painter = B0.b_2.c(icon, composer);
        Object cached = composer.K();
        // Options are created only on the first pass. Later passes reuse the remembered instance,
        // keeping the painter captured that first time.
        if (cached == c0.n_2.a) {
            cached = new C2.i((short) 1, "Billetera", painter);
            composer.g0(cached);
        }
        C2.i options = (C2.i) cached;
        composer.p(false);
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
        return v4.d_2.d(this);
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating all instances as equal.
        return -1273367416;
    }

    @Override
    public final void m(c0.o host, int i) {
        c0.t_2 composer = (c0.t_2) host;
        composer.X(1056758398);
        // Only bit 0 of the flags is passed on here; the other bits are ignored.
        int forceBit = (i & 1) != 0 ? 1 : 0;
        if (composer.N(forceBit, forceBit != 0)) {
            z2.h_2.c(WalletScreen.instance, null, null, null, null, composer, 6, 30);
        } else {
            composer.Q();
        }
        t0_2 scope = composer.r();
        // When no scope comes back, no updater is registered.
        if (scope == null) {
            return;
        }
        // The updater gets this item and the original flags, unchanged.
        scope.d = new RecomposeUpdater(this, i, 6);
    }

    @Override
    public final String toString() {
        return "WalletTap";
    }
}
