// Stands in for com.google.android.libraries.identity.googleid.GetGoogleIdOption: asks for a Google ID token.
package unnamed;

public final class GoogleIdTokenOption {
    public final String serverClientId;
    public final String nonce;

    public GoogleIdTokenOption(String serverClientId, String nonce) {
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }
}
