/*
 * An IllegalStateException that carries both a message and a cause.
 */
package tasks;

public final class IllegalTaskStateException extends IllegalStateException {
    public static final int CODE = 0;

    public IllegalTaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
