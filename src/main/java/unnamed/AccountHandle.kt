package unnamed

/**
 * The signed-in account an automatic connection is prepared for: its id and the access token of
 * the session that asked. A newer session makes a handle of its own, so work bound to an older one
 * can tell (AccountStore.isAutoConnectAllowed).
 */
data class AccountHandle(val accountId: String, val accessToken: String) {
    override fun toString(): String = "AccountHandle(accountId=$accountId)"
}
