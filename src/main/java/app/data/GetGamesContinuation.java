/*
 * Saves the suspension state for FortunaApi.getGames and also holds startIndex and endIndex
 * fields. Resuming stores the result, sets label's sign bit, and calls getGames again with null or
 * zero arguments and itself.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetGamesContinuation extends ContinuationImpl {
    public int endIndex;
    public int label;
    public Object result;
    public int startIndex;
    public final FortunaApi owner;

    public GetGamesContinuation(FortunaApi owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getGames(null, 0, 0, null, null, null, this);
    }
}
