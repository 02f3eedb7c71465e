package unnamed;

/** The sections of the account settings screen, in the order they are shown. */
public enum AccountSection {
    SUMMARY,
    DEVICES,
    PLAN,
    SCHEDULED_DELETION,
    LOCAL_SIGN_OUT,
    GLOBAL_SIGN_OUT,
    DELETE_ACCOUNT
}
