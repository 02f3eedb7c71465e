package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * A server of the other version's managed server list (ServerDirectory, which nothing builds, parses
 * it): its key, name, protocol, address and port, country and variant, its group, two values the
 * directory leaves unset, and its JSON entry as given.
 */
data class ManagedServer(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val protocol: String,
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val country: String,
    @JvmField val variant: String,
    @JvmField val group: String,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val entry: JsonObject,
) {
    companion object {
        /** The server as a managed profile names it: its name, key and protocol replaced. */
        @JvmStatic
        fun withOverrides(server: ManagedServer, name: String, key: String, protocol: String): ManagedServer =
            server.copy(name = name, key = key, protocol = protocol)
    }
}
