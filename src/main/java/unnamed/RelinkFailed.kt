package unnamed

/** The other version's Google relink failed (MainActivityStateCollector's last variant, which nothing launches here). */
data class RelinkFailed(val error: String) : AuthEvent
