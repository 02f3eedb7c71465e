package unnamed

/**
 * The other version's data service (its data source is one): link joins a name to an item (ActionCoroutine kind 4),
 * syncAll syncs a list of entries (DispatchCoroutine kind 1), ItemSyncTask syncs one (ParallelLaunchCoroutine).
 * Its implementation was not recovered.
 */
interface DataService {
    fun link(name: String, itemId: String)

    companion object {
        @JvmStatic
        suspend fun syncAll(service: DataService, entries: List<*>): Any? =
            throw UnsupportedOperationException("DataService.syncAll was not recovered")
    }
}
