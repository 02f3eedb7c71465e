package unnamed

/**
 * What the account check says about starting a connection: fine (AccountOk), wait a number of
 * seconds (AccountWait, AccountCooldown), or an error to show (AccountError).
 */
sealed class AccountStatus {
    /** A signed-in account; an unverified one still waits for its e-mail to be confirmed. */
    data class SignedIn(val verified: Boolean) : AccountStatus()
}
