/*
 * Saves the suspension state for FlowHolder.dispatchFetchRange. On resume it stores the result,
 * sets label's sign bit to mark a resume, and re-enters that method with zero offsets and itself.
 */
package app.callback;

import t4.FlowHolder;

public final class DispatchFetchRangeContinuation extends T4.c_2 {
    public int label;
    public Object result;
    public final FlowHolder owner;

    public DispatchFetchRangeContinuation(FlowHolder owner, T4.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchFetchRange(0L, 0L, this);
    }
}
