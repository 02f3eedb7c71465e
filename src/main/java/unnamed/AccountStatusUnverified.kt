package unnamed

/**
 * The account status after a local vault was adopted whose email is not verified yet
 * (AccountVaultCoroutine.adoptLocalVault): the account's name, and whether the verification was already sent.
 */
data class AccountStatusUnverified(val accountName: String, val verificationSent: Boolean) : AccountValue
