package unnamed;

/**
 * Flags of the account as the settings screen reads them: premiumEnabled keys the screen's
 * opening effect (null until the account is known), locked hides the device row and shows the
 * connections text instead.
 */
public final class AccountFlags {
    public final Boolean premiumEnabled;
    public final boolean locked;

    public AccountFlags(Boolean premiumEnabled, boolean locked) {
        this.premiumEnabled = premiumEnabled;
        this.locked = locked;
    }
}
