/*
 * Joins or starts a connection request kept in the cache's store under its key. The first compute
 * returns the request and sets the started flag only when this caller must start it; that caller
 * launches its coroutine and registers it, failing and closing the request if registration throws.
 * Callers then await the shared result and reset the entry.
 */
package unnamed

internal class SuspendConnector(
    private val scope: TaskScope,
    private val listener: Listener,
) {
    private val lock = Any()
    private val entries = LinkedHashMap<Any, Any>()

    suspend fun connectSuspend(cache: ServerConnectionCache) {
        val started = FlagBox(0)
        val update = DispatchTask2(cache, this, started, 14)
        val store = cache.store
        val key = cache.key
        val request = store.compute(key, update) as ServerConnectionRequest
        if (started.value) {
            CoroutineLauncher.launch(scope, null, null, VpnTaskCoroutine(request, this, null, 0), 3)
            try {
                val action = TaskAction(5, this, request)
                cache.store.compute(key, action)
            } catch (error: Exception) {
                request.result.fail(error)
                request.connection.close()
            }
        }
        val result = request.result
        result.await()
        val reset = ColorSource(21)
        cache.store.compute(cache.key, reset)
    }
}
