/*
 * Pairs the caller's message with the fixed no-credential type string and passes both to
 * TypedException.
 */
package app.credentials;

public final class GetCredentialNoCredentialException extends TypedException {
    public GetCredentialNoCredentialException(CharSequence errorMessage) {
        super(errorMessage, "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL");
    }
}
