package unnamed

/** The server's answer on a local vault to adopt (AccountVaultCoroutine.adoptLocalVault): its status ("verified" or another) and the account. */
data class VaultVerification(val status: String, val account: Account)
