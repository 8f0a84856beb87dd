/*
 * Completes one shared q_2 with either a value or an exception, recording it under a lock on its
 * field a so that only the first completion sticks.
 */
package tasks;

import W3.q_2;

import x3.r_2;

public final class TaskCompletionSource {
    public final q_2 task = new q_2();

    /**
     * Delegates straight to task.l rather than taking the lock here.
     */
    public final void setResult(Object result) {
        task.l(result);
    }

    public final boolean trySetException(Exception exception) {
        q_2 state = task;
        r_2.h("Exception must not be null", exception);
        synchronized (state.a) {
            // Once c is true, every later attempt of either kind returns without touching the
            // stored value or exception.
            if (state.c) {
                return false;
            }
            state.c = true;
            state.f = exception;
        }
        // Listeners are notified outside the lock.
        state.b.e(state);
        return true;
    }

    public final void trySetResult(Object result) {
        q_2 state = task;
        synchronized (state.a) {
            if (state.c) {
                return;
            }
            state.c = true;
            state.e = result;
        }
        state.b.e(state);
    }
}
