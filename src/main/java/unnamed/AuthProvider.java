package unnamed;

/** A sign-in method linked to the account ("password", "email", "google", "telegram", "apple") and whether it is verified. */
public final class AuthProvider {
    public final String type;
    public final boolean verified;

    public AuthProvider(String type, boolean verified) {
        this.type = type;
        this.verified = verified;
    }
}
