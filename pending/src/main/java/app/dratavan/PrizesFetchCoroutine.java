package app.dratavan;

import app.coroutines.UnitObject;
import app.timing.TimingScope;

import functions.Function2;

import results.CoroutineResultsKt;

import continuation.Continuation;

import lambdas.SuspendLambdaImpl;

import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel;

/**
 * Suspend lambda with two parameters that runs fetchPrizes once. It never suspends, so the first
 * invokeSuspend call finishes the work.
 */
public final class PrizesFetchCoroutine extends SuspendLambdaImpl implements Function2 {
    public final DrataVanViewModel viewModel;

    public PrizesFetchCoroutine(DrataVanViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrizesFetchCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh copy bound to the given continuation and runs it directly, returning Unit
        // instead of a suspension marker.
        PrizesFetchCoroutine prizesFetchCoroutine = (PrizesFetchCoroutine) create((TimingScope) object, (Continuation) object2);
        UnitObject unit = UnitObject.instance;
        prizesFetchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure passed in as the resume value is rethrown before any prize fetch starts.
        CoroutineResultsKt.throwOnFailure(object);
        viewModel.fetchPrizes();
        return UnitObject.instance;
    }
}
