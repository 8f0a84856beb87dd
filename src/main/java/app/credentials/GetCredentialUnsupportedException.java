/*
 * Pairs the caller's message with the fixed unsupported-operation type string and passes both to
 * TypedException.
 */
package app.credentials;

public final class GetCredentialUnsupportedException extends TypedException {
    public GetCredentialUnsupportedException(CharSequence errorMessage) {
        super(errorMessage, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
