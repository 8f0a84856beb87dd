/*
 * A click action that hides the dashboard's bottom bar and then, if a listener was given, opens a
 * BetScreen1 for the bet type chosen by betTypeIndex. The mapping is 0 Fijo, 1 Corrido, 2 Parle, 3
 * Candado, and any other value Centena. Every path returns the shared Unit value, whether or not a
 * listener was called.
 */
package app.dratavan;

import app.bet.BetScreen1;
import app.coroutines.UnitObject;

import kotlin.jvm.functions.Function0;

import com.belbelio.lafortunacubana.navigation.DashboardViewModel;

import controls.BetTypeListener;

public final class BetTypeSelectAction implements Function0 {
    /**
     * Values outside 0 to 3, negatives included, fall to the default case; for example, 7 or -1
     * opens Centena.
     */
    public final int betTypeIndex;
    public final DashboardViewModel dashboardViewModel;
    public final BetTypeListener listener;

    /**
     * listener may be null, but dashboardViewModel is dereferenced on every invoke, so it must not
     * be.
     */
    public BetTypeSelectAction(DashboardViewModel dashboardViewModel, BetTypeListener listener, int betTypeIndex) {
        this.betTypeIndex = betTypeIndex;
        this.dashboardViewModel = dashboardViewModel;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (betTypeIndex) {
            case 0:
                // The bar is hidden before the listener runs, and also when listener is null, in
                // which case the bar ends up hidden with no screen opened.
                dashboardViewModel.getShowBottomBar().setValue(Boolean.FALSE);
                BetTypeListener listener = this.listener;
                if (listener != null) {
                    listener.onSelected(new BetScreen1("Fijo"));
                    return UnitObject.instance;
                }
                return UnitObject.instance;
            case 1:
                dashboardViewModel.getShowBottomBar().setValue(Boolean.FALSE);
                BetTypeListener listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onSelected(new BetScreen1("Corrido"));
                    return UnitObject.instance;
                }
                return UnitObject.instance;
            case 2:
                dashboardViewModel.getShowBottomBar().setValue(Boolean.FALSE);
                BetTypeListener listener3 = this.listener;
                if (listener3 != null) {
                    listener3.onSelected(new BetScreen1("Parle"));
                    return UnitObject.instance;
                }
                return UnitObject.instance;
            case 3:
                dashboardViewModel.getShowBottomBar().setValue(Boolean.FALSE);
                BetTypeListener listener4 = this.listener;
                if (listener4 != null) {
                    listener4.onSelected(new BetScreen1("Candado"));
                    return UnitObject.instance;
                }
                return UnitObject.instance;
            default:
                dashboardViewModel.getShowBottomBar().setValue(Boolean.FALSE);
                BetTypeListener listener5 = this.listener;
                if (listener5 != null) {
                    listener5.onSelected(new BetScreen1("Centena"));
                    return UnitObject.instance;
                }
                return UnitObject.instance;
        }
    }
}
