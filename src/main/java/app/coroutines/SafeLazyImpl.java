/*
 * A lazily computed value held in f, with the UNINITIALIZED marker meaning "not computed".
 * getValue runs the initializer and publishes the result through a compare-and-set on
 * valueUpdater. When threads race, one stored value wins, and each caller returns whatever f holds
 * afterwards. toString and isInitialized only read f and never trigger the computation.
 */
package app.coroutines;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazyImpl implements Lazy, Serializable {
    /**
     * Shared by all instances; it performs the atomic update of each instance's f.
     */
    public static final AtomicReferenceFieldUpdater valueUpdater;
    /**
     * Cleared once a value is stored, so the function and anything it captures can be garbage
     * collected.
     */
    public volatile Function0 initializer;
    // Holds the value; valueUpdater looks this field up by the name "f".
    public volatile Object f;

    @Override
    public final Object getValue() {
        Object current = this.f;
        UninitializedValue uninitializedValue = UninitializedValue.UNINITIALIZED;
        if (current != uninitializedValue) {
            return current;
        }
        Function0 initializer = this.initializer;
        if (initializer != null) {
            // No lock is held, so several threads may run the initializer at once; only one
            // computed value is kept and the rest are discarded.
            Object computed = initializer.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SafeLazyImpl.valueUpdater;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitializedValue, computed)) {
                    this.initializer = null;
                    break;
                }
            } while (atomicReferenceFieldUpdater.get(this) == uninitializedValue);
        }
        return this.f;
    }

    @Override
    public final boolean isInitialized() {
        if (f != UninitializedValue.UNINITIALIZED) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Checking first means printing never forces the value to be computed.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "f");
    }
}
