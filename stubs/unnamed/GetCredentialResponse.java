// Stands in for androidx.credentials.GetCredentialResponse: the credential a request was answered with.
package unnamed;

public final class GetCredentialResponse {
    public final Object credential;

    public GetCredentialResponse(Object credential) {
        this.credential = credential;
    }
}
