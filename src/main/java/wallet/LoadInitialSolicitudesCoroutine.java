/*
 * A two-argument coroutine body that asks the view model to load its initial requests with the
 * captured user's access token. invoke builds a fresh copy through create and runs invokeSuspend
 * at once, which finishes without suspending.
 */
package wallet;


import kotlin.Unit;
import com.belbelio.lafortunacubana.model.User;
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel;

public final class LoadInitialSolicitudesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final User user;
    public final WalletViewModel viewModel;

    public LoadInitialSolicitudesCoroutine(WalletViewModel walletViewModel, User user, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the receiver and continuation that invoke passes in.
        super(2, continuation);
        this.viewModel = walletViewModel;
        this.user = user;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The receiver argument is dropped; only the view model, the user and the new continuation
        // carry over.
        return new LoadInitialSolicitudesCoroutine(this.viewModel, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadInitialSolicitudesCoroutine coroutine = (LoadInitialSolicitudesCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failed Result, before any token is read.
        kotlin.ResultKt.throwOnFailure(obj);
        String access_token = user.getAccess_token();
        viewModel.loadInitialSolicitudes(access_token);
        return Unit.INSTANCE;
    }
}
