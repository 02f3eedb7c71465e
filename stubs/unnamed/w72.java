// Stands in for androidx.credentials.exceptions.GetCredentialUnsupportedException: no provider on the device.
package unnamed;

public final class w72 extends GetCredentialException {
    public w72(CharSequence errorMessage) {
        super("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", errorMessage);
    }
}
