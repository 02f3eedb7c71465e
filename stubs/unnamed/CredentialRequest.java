// Stands in for androidx.credentials.GetCredentialRequest: the credential options asked for.
package unnamed;

import java.util.List;

public final class CredentialRequest {
    public final List<?> options;

    public CredentialRequest(List<?> options) {
        this.options = options;
    }
}
