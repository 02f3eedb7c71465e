package unnamed

/**
 * The servers of one catalog revision (catalogId) and what is known of their latency, by server endpoint.
 */
data class ServerCatalog(
    val catalogId: String? = "",
    val servers: List<Server> = emptyList(),
    val latency: Any? = null
) {
    fun find(id: String?): Server? = if (id == null) null else servers.firstOrNull { it.id == id }

    /** The first server is the catalog's default. */
    fun defaultId(): String? = servers.firstOrNull()?.id
}
