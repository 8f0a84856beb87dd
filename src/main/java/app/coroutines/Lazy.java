/*
 * A contract for a value obtained on demand, with a query that tells whether the value is already
 * available.
 */
package app.coroutines;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
