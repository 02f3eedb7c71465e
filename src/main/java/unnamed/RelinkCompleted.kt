package unnamed

/** The other version's Google relink gave its ID token and nonce (MainActivityStateCollector's last variant, which nothing launches here). */
data class RelinkCompleted(val primary: String, val secondary: String) : AuthEvent
