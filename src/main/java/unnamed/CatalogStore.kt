package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The servers Home may connect to: one per profile of the account's bootstrap, under the
 * bootstrap's config revision. The account part loads each bootstrap it fetches; until then the
 * catalog is empty.
 */
class CatalogStore {
    private val state = MutableStateFlow(ServerCatalog())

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
        state.value = ServerCatalog(bootstrap.configRevision.toString(), servers)
    }
}
