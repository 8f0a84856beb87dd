package flow;

import T4.j_2;

import c5.p_2;

/**
 * Reads pass straight through to the delegate; only updates are changed on the way.
 */
public final class ScopedDelegate implements R1.h_2 {
    public final R1.h_2 delegate;

    public ScopedDelegate(R1.h_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final s5.f_2 getData() {
        return this.delegate.getData();
    }

    // Wraps the transform before handing the update to the delegate.
    @Override
    public final Object a(p_2 transform, j_2 continuation) {
        return delegate.a(new W1.c_2(transform, null), continuation);
    }
}
