package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The servers Home may connect to: one per profile of the account's bootstrap, under the
 * bootstrap's config revision, then the servers of the user's proxy subscription. The account part
 * loads each bootstrap it fetches, the subscription part its servers; until then the catalog is empty.
 */
class CatalogStore {
    private val state = MutableStateFlow(ServerCatalog())
    private var bootstrapServers = emptyList<Server>()
    private var subscribed = emptyList<Server>()

    val catalog: StateFlow<ServerCatalog> = state

    /** Profiles the client dropped as unsupported stay out; the profile's payload is what the core builds from. */
    fun load(bootstrap: BootstrapConfig) {
        val servers = bootstrap.profiles.filter { it.id !in bootstrap.pendingKeys }.map { profile ->
            Server(
                id = profile.id,
                name = profile.label,
                countryCode = profile.countryCode ?: "",
                groupId = profile.kind,
                host = profile.nodeId ?: "",
                endpoint = profile.payload,
                protocol = profile.protocol
            )
        }
        bootstrapServers = servers
        state.value = ServerCatalog(bootstrap.configRevision.toString(), servers + subscribed)
    }

    /** The subscription's servers (none once it is deleted), after the bootstrap's. */
    fun subscribe(servers: List<Server>) {
        subscribed = servers
        state.value = state.value.copy(servers = bootstrapServers + servers)
    }
}
