package unnamed

class ParallelLaunchCoroutine(
    val names: List<String>,
    val service: DataService,
    val options: SyncOptions,
    val callback: SyncCallback
) : suspend (TaskScope) -> Unit {

    // Starts one task per name, then waits for each of them in order.
    override suspend fun invoke(scope: TaskScope) {
        // Starts every task before joining any, so they run concurrently.
        val jobs = names.map { name ->
            scope.startTask(block = ItemSyncTask(name, service, options, callback, null))
        }
        // Returns only after all tasks have finished.
        for (job in jobs) {
            job.join()
        }
    }
}
