package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ScopeManager(
    val scope: CoroutineScope,
    val handler: wi,
    val connectionLoop: ServerConnectionLoop,
    val dispatcher: ReceiverDispatch?,
) {
    val lock = Any()
    val jobs = linkedMapOf<Cache, JobEntry>()
    var closed = false

    suspend fun launchSession(request: ServerConnectionCache) {
        val registry = request.registry
        val cache = requireNotNull(registry.cache)
        val task = DispatchTask2(this, cache, request, 12)

        val entry = registry.update(request.key, task) as JobEntry

        // The job starts only after update has stored the task under request.key.
        entry.job.start()

        // 等待任务完成
        entry.completion.join()

        val cleanup = ColorSource(21)
        request.registry.update(request.key, cleanup)
    }

    companion object {
        suspend fun runGuarded(
            manager: ScopeManager,
            cache: Cache,
            request: ServerConnectionCache,
            entry: JobEntry,
        ) {
            try {
                runInScope(SuspendStateTask(manager, cache, request, entry, null, 8))
            } catch (t: Throwable) {
                entry.completion.completeExceptionally(t)
            } finally {
                cache.dispose()
            }
        }
    }

    fun closeAll() {
        val allJobs: List<Pair<Cache, JobEntry>>
        synchronized(lock) {
            closed = true
            // Closed and the job snapshot are set under one lock; dispose and cancel then run
            // without holding it.
            allJobs = jobs.toList()
        }

        allJobs.forEach { (cache, entry) ->
            cache.dispose()
            entry.job.cancel(null)
        }
    }
}
