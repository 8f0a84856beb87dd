/*
 * Saves the suspension state for FortunaApiClient.getPlayerGames. When resumed, it stores the
 * result, sets label's sign bit to mark the call as a resume, and calls getPlayerGames again with
 * null or zero arguments and itself.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientGetPlayerGamesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FortunaApiClient owner;

    public ClientGetPlayerGamesContinuation(FortunaApiClient owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getPlayerGames(null, 0, 0, null, null, null, this);
    }
}
