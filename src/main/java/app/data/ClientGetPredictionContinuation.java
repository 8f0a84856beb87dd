/*
 * Saves the suspension state for FortunaApiClient.getPrediction. When resumed, it stores the
 * result, sets label's sign bit to mark the call as a resume, and calls getPrediction again with a
 * null argument and itself.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientGetPredictionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FortunaApiClient owner;

    public ClientGetPredictionContinuation(FortunaApiClient owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getPrediction(null, this);
    }
}
