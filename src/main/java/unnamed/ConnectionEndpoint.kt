package unnamed

/**
 * A server Home can connect to, as automatic connection matches it with profiles: its id, the
 * protocol family (transport) and profile kind (protocol) it speaks, the profile it serves
 * (profileId) and the one it is linked to (linkedProfileId), the node it runs on (serverId) and
 * the address its tunnel goes to (host, port).
 */
data class ConnectionEndpoint(
    val id: String,
    val transport: String,
    val protocol: String,
    val profileId: String?,
    val linkedProfileId: String?,
    val serverId: String,
    val host: String = "",
    val port: Int = 0
)
