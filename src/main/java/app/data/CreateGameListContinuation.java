/*
 * Saves the suspension state for FortunaApi.createGameList. When resumed, it stores the result,
 * sets label's sign bit to mark the call as a resume, and calls createGameList again with null
 * arguments and itself.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateGameListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FortunaApi owner;

    public CreateGameListContinuation(FortunaApi owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.createGameList(null, null, this);
    }
}
