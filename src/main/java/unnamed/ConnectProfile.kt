package unnamed

/**
 * What a home start connects with: the server, the profile kind (group) chosen for it, and the
 * split-tunnelling rules when per-app or per-site routing is on (allowList: only these go through
 * the tunnel; blockList: these bypass it).
 */
data class ConnectProfile(
    val server: Server,
    val profile: String? = null,
    val rules: Any? = null,
    val allowList: List<String>? = null,
    val blockList: List<String>? = null
)
