package unnamed

/**
 * A server the home screen can connect to: its id, how it is shown (name, country, region), the
 * group (profile kind) it belongs to, where its tunnel goes (host and endpoint), and the protocol
 * and lowest app version it needs. key and profileUrl are the other version's names for a managed server's
 * id and its profile's address (ServerDirectory.collectServers reads them; this version's servers have none).
 */
data class Server(
    val id: String,
    val name: String = "",
    val countryCode: String = "",
    val region: String? = null,
    val groupId: String? = null,
    val host: String = "",
    val endpoint: String = "",
    val protocol: String = "",
    val minVersion: Int = 0,
    val profileUrl: String = ""
) {
    val key: String get() = id
}
