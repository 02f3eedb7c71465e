package unnamed;

/**
 * Flags of the account as the settings screen reads them: premiumEnabled keys the screen's
 * opening effect (null until the account is known), locked hides the device row and shows the
 * connections text instead; linked and verified are what MainActivity passes on to it.
 */
public final class AccountFlags {
    public final Boolean premiumEnabled;
    public final boolean locked;
    public final boolean linked;
    public final boolean verified;

    public AccountFlags(Boolean premiumEnabled, boolean locked, boolean linked, boolean verified) {
        this.premiumEnabled = premiumEnabled;
        this.locked = locked;
        this.linked = linked;
        this.verified = verified;
    }
}
