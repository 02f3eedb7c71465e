// Stands in for androidx.credentials.exceptions.NoCredentialException: no credential to offer.
package unnamed;

public final class lr3 extends GetCredentialException {
    public lr3(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage);
    }
}
