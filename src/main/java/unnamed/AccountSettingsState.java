package unnamed;

/**
 * What the account settings screen shows: the account's flags, its devices, the progress of a
 * running operation, and the delete-account section (open, in progress, the link it must open).
 */
public final class AccountSettingsState {
    public final AccountFlags flags;
    public final DeviceSource devices;
    public final Float progress;
    public final boolean deleteAccountVisible;
    public final boolean deleteInProgress;
    public final AccountValue accountValue;
    /** A link the delete section opens in the browser (re-authentication with the provider), or null. */
    public final String inviteCode;
    public final String deletePassword;
    public final String error;

    public AccountSettingsState(AccountFlags flags, DeviceSource devices, Float progress, boolean deleteAccountVisible, boolean deleteInProgress,
            AccountValue accountValue, String inviteCode, String deletePassword, String error) {
        this.flags = flags;
        this.devices = devices;
        this.progress = progress;
        this.deleteAccountVisible = deleteAccountVisible;
        this.deleteInProgress = deleteInProgress;
        this.accountValue = accountValue;
        this.inviteCode = inviteCode;
        this.deletePassword = deletePassword;
        this.error = error;
    }

    /** The account's current flags. */
    public AccountFlags status() {
        return flags;
    }
}
