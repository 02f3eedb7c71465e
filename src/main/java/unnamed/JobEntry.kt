package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A session job the other version's ScopeManager keeps per cache entry: the job, started once it is
 * stored, and the completion its launcher waits on.
 */
class JobEntry(
    @JvmField val job: kotlinx.coroutines.Job,
    @JvmField val completion: CompletableDeferred<Unit> = CompletableDeferred(),
)
