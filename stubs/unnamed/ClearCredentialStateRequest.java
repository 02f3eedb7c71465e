// Stands in for androidx.credentials.ClearCredentialStateRequest: asks the providers to forget the signed-in state.
package unnamed;

public final class ClearCredentialStateRequest {
    public ClearCredentialStateRequest() {
    }
}
