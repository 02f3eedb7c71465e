package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's selection on Home: the server, the profile kind and the location. A server picked
 * is stamped with the revision of the catalog it came from, so a newer catalog can tell it apart.
 */
class SelectionStore(private val catalogs: CatalogStore) {
    private val state = MutableStateFlow(SelectionState())

    val selection: StateFlow<SelectionState> = state

    /** A null server keeps the selected one. */
    suspend fun selectProfile(serverId: String?, profile: String?) {
        state.update { current ->
            if (serverId == null) current.copy(profile = profile) else current.copy(serverId = serverId, profile = profile)
        }
    }

    suspend fun selectServer(serverId: String) {
        val catalogId = catalogs.catalog.value.catalogId ?: ""
        state.update { it.copy(serverId = serverId, catalogId = catalogId) }
    }

    fun selectLocation(location: LocationTarget?) {
        state.update { it.copy(location = location) }
    }
}
