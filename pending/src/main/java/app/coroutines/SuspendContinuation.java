/*
 * A continuation with an empty context that only records the value it is resumed with in result.
 * resumeWith clears continuation before storing that value, so a resumed instance keeps the result
 * but no onward link.
 */
package app.coroutines;

import continuation.Continuation;
import continuation.CoroutineContext;
import continuation.EmptyCoroutineContext;

import dispatch.SuspendedBlock;

public final class SuspendContinuation implements Continuation {
    public Continuation continuation;
    public SuspendedBlock intercepted;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.instance;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation = null;
        this.result = result;
    }
}
