package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** DispatchCoroutine kind 0's scoped body (kind 5 of its merged class): each station synced by the data service in its own child. */
class StationTask(
    private val stations: ArrayList<*>,
    private val service: DataService,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        stations.map { station -> scope.async { DataService.syncAll(service, listOf(station)) } }.awaitAll()
}
