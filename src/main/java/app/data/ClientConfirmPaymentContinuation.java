/*
 * Saves the suspension state for FortunaApiClient.confirmPayment. When resumed, it stores the
 * result, sets label's sign bit to mark the call as a resume, and calls confirmPayment again with
 * null arguments and itself.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientConfirmPaymentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FortunaApiClient owner;

    public ClientConfirmPaymentContinuation(FortunaApiClient owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.confirmPayment(null, null, this);
    }
}
