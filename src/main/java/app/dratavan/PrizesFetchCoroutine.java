/*
 * A coroutine body that asks DrataVanViewModel to fetch prizes. invoke builds a fresh copy bound
 * to the given continuation through create and calls invokeSuspend on it once, directly. The body
 * never suspends, so fetchPrizes runs synchronously and Unit is returned.
 */
package app.dratavan;

import app.coroutines.UnitObject;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.belbelio.lafortunacubana.presentation.dratavan.DrataVanViewModel;

public final class PrizesFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrataVanViewModel viewModel;

    public PrizesFetchCoroutine(DrataVanViewModel viewModel, Continuation continuation) {
        // The arity of 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrizesFetchCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PrizesFetchCoroutine prizesFetchCoroutine = (PrizesFetchCoroutine) create((CoroutineScope) object, (Continuation) object2);
        UnitObject unit = UnitObject.instance;
        prizesFetchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown here, before fetchPrizes is called.
        ResultKt.throwOnFailure(object);
        viewModel.fetchPrizes();
        return UnitObject.instance;
    }
}
