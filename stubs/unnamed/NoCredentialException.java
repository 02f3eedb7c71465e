// Stands in for androidx.credentials.exceptions.NoCredentialException: no credential to offer.
package unnamed;

public final class NoCredentialException extends GetCredentialException {
    public NoCredentialException(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage);
    }
}
