/*
 * Signals a failure to clear credential state. Every constructor ends in the two-argument one, so
 * only the message survives: the no-argument form uses a no-provider message, and the one-argument
 * form pairs the caller's message with an unknown type.
 */
package app.credentials;

public final class ClearCredentialStateException extends Exception {
    public ClearCredentialStateException() {
        this("androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added");
    }

    public ClearCredentialStateException(String errorMessage) {
        this("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", errorMessage);
    }

    // The type is accepted but not stored; only the message is kept.
    public ClearCredentialStateException(String type, String errorMessage) {
        super(errorMessage);
    }
}
