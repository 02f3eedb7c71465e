// Stands in for androidx.credentials.exceptions.GetCredentialException (Credential Manager is not served):
// the base of the get-credential errors, carrying the error type string.
package unnamed;

public abstract class GetCredentialException extends Exception {
    /** The error type, e.g. "android.credentials.GetCredentialException.TYPE_USER_CANCELED". */
    public final String g;

    public GetCredentialException(String type, CharSequence errorMessage) {
        super(errorMessage != null ? errorMessage.toString() : null);
        this.g = type;
    }
}
