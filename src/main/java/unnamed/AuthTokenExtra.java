package unnamed;

/** What MainContent watches of the account's token besides its plan: value is the subscription's expiry (ISO instant). */
public final class AuthTokenExtra {
    public final String value;

    public AuthTokenExtra(String value) {
        this.value = value;
    }
}
