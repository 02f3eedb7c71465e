package unnamed

/** The account as automatic connection reads it: its id and the config of its current bootstrap. */
data class AccountContext(val accountId: String, val config: AccountConfig)
