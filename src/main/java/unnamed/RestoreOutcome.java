package unnamed;

/**
 * How a store purchase relates to the signed-in account: RESTORE (restoring, or its account id is
 * this one), PURCHASE (bought now by this account), NEEDS_RESTORE (bought now without an account
 * id), OTHER_ACCOUNT (bought by another account).
 */
public enum RestoreOutcome {
    RESTORE,
    PURCHASE,
    NEEDS_RESTORE,
    OTHER_ACCOUNT
}
