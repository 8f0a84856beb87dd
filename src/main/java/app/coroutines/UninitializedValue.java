/*
 * A marker object whose identity means a lazy value has not been computed yet.
 */
package app.coroutines;

public final class UninitializedValue {
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue();
}
