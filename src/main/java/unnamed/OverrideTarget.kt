package unnamed

/** What the user's override points at: a server, or a profile kind (protocol) for any server. */
data class OverrideTarget(val serverId: String?, val profile: String?)
