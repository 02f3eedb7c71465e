// Stands in for androidx.credentials.exceptions GetCredentialUnknownException, GetCredentialInterruptedException,
// GetCredentialProviderConfigurationException and GetCredentialCustomException, which the code builds as one class.
package unnamed;

public final class GetCredentialKindException extends GetCredentialException {
    /** kind 1 = interrupted, 2 = provider configuration, 3 = unknown. */
    public GetCredentialKindException(CharSequence errorMessage, int kind) {
        super(kind == 1 ? "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
                : kind == 2 ? "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
                : "android.credentials.GetCredentialException.TYPE_UNKNOWN", errorMessage);
    }

    /** A custom error that keeps the provider's own type. */
    public GetCredentialKindException(CharSequence errorMessage, String type) {
        super(type, errorMessage);
    }
}
