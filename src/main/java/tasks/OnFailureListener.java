/*
 * A single-method callback interface that takes an Exception and returns nothing.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
