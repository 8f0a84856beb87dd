/*
 * A single-method callback interface that takes any Object and returns nothing.
 */
package tasks;

public interface ResultListener {
    void onResult(Object result);
}
