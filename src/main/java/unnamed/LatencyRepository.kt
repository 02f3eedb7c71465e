package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The latency of the servers, kept across runs: each probe sweep is recorded here. */
class LatencyRepository(private val store: JsonStores<LatencyHistory>) {
    val history: StateFlow<LatencyHistory> get() = store.data

    suspend fun recordSweep(at: Long, delays: Map<String, Int>) {
        store.update { it.withSweep(at, delays) }
    }
}
