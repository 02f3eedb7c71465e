package unnamed;

/**
 * The other version's account tokens response, as its account sync compares it (the owner) and its
 * premium check sends it (the access token).
 */
public final class AccountResponse {
    public final String ownerId;
    public final String token;

    public AccountResponse(String ownerId) {
        this(ownerId, null);
    }

    public AccountResponse(String ownerId, String token) {
        this.ownerId = ownerId;
        this.token = token;
    }
}
