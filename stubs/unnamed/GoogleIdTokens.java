// Stands in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential and its createFrom:
// the Google ID token read from a custom credential's data.
package unnamed;

import android.os.Bundle;

public final class GoogleIdTokens {
    public static final String BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";

    public final String idToken;

    private GoogleIdTokens(String idToken) {
        this.idToken = idToken;
    }

    /** Data without a token is not a Google ID token credential. */
    public static GoogleIdTokens fromBundle(Bundle data) {
        String idToken = data.getString(BUNDLE_KEY_ID_TOKEN);
        if (idToken == null) {
            throw new IllegalArgumentException("The bundle holds no Google ID token");
        }
        return new GoogleIdTokens(idToken);
    }
}
