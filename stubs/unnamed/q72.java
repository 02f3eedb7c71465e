// Stands in for androidx.credentials.exceptions.GetCredentialCancellationException: the user cancelled.
package unnamed;

public final class q72 extends GetCredentialException {
    public q72(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage);
    }
}
