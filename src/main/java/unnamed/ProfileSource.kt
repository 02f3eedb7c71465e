package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The servers of the catalog as automatic connection matches them with profiles: one endpoint per
 * server, serving the server's profile, on the server's node, with the address its config names.
 */
class ProfileSource(catalog: StateFlow<ServerCatalog>) {
    data class Snapshot(val profiles: List<ConnectionEndpoint>)

    val state: Flow<Snapshot> = catalog.map { current -> Snapshot(current.servers.map(::endpointOf)) }

    companion object {
        @JvmStatic
        fun endpointOf(server: Server): ConnectionEndpoint {
            val outbound = runCatching { JSONObject(server.endpoint) }.getOrNull()
            return ConnectionEndpoint(
                server.id,
                server.protocol,
                server.groupId ?: "",
                server.id,
                server.id,
                server.host,
                outbound?.optString("server", "") ?: "",
                outbound?.optInt("server_port", 0) ?: 0
            )
        }
    }
}
