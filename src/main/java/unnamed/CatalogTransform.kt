package unnamed

/**
 * The combining functions of the speed-test model, one body per [kind]. As a suspend function of
 * two values, kind 3 puts whether the server may be changed into the screen state. Kind 4 builds
 * the server catalog from the values of ArrayCombinedFlow: the servers (a catalog or a list), what
 * names the catalog, and the latency known per server.
 */
class CatalogTransform(private val kind: Int, completion: Any?, arity: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> (first as SpeedTestUiState).copy(canChange = second == true)
        else -> throw IllegalStateException("kind $kind combines an array")
    }

    fun combine(values: Array<Any?>): Any? {
        check(kind == 4) { "kind $kind combines two values" }
        val first = values.getOrNull(0)
        val base = first as? ServerCatalog
        @Suppress("UNCHECKED_CAST")
        val servers = base?.servers ?: (first as? List<Server>) ?: emptyList()
        return ServerCatalog(
            values.getOrNull(1) as? String ?: base?.catalogId,
            servers,
            values.getOrNull(2) ?: base?.latency ?: NoEntries.INSTANCE,
        )
    }
}
