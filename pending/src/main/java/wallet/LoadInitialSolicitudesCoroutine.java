package wallet;

import N4.A_2;

import com.belbelio.lafortunacubana.model.User;
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel;

/**
 * Two-argument coroutine body that loads the first page of requests with the user's token.
 */
public final class LoadInitialSolicitudesCoroutine extends T4.j_2 implements c5.p_2 {
    public final User user;
    public final WalletViewModel viewModel;

    public LoadInitialSolicitudesCoroutine(WalletViewModel walletViewModel, User user, R4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = walletViewModel;
        this.user = user;
    }

    @Override
    public final R4.c_2 create(Object obj, R4.c_2 continuation) {
        return new LoadInitialSolicitudesCoroutine(this.viewModel, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance from the captured model and user, so this object can
        // be invoked repeatedly.
        LoadInitialSolicitudesCoroutine coroutine = (LoadInitialSolicitudesCoroutine) create(obj, (R4.c_2) obj2);
        A_2 unit = A_2.a;
        // The body returns without suspending, so unit is returned directly, whatever it yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S4.a_2 coroutineSingletons = S4.a_2.COROUTINE_SUSPENDED;
        E3.a_2.S(obj);
        String access_token = user.getAccess_token();
        viewModel.loadInitialSolicitudes(access_token);
        return A_2.a;
    }
}
