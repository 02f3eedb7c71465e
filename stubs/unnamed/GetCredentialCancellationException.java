// Stands in for androidx.credentials.exceptions.GetCredentialCancellationException: the user cancelled.
package unnamed;

public final class GetCredentialCancellationException extends GetCredentialException {
    public GetCredentialCancellationException(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage);
    }
}
