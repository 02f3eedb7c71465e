package unnamed;

/** The other version's account tokens response, as its account sync compares it: the owner. */
public final class AccountResponse {
    public final String ownerId;

    public AccountResponse(String ownerId) {
        this.ownerId = ownerId;
    }
}
