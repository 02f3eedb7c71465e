// Stand-in for kotlinx.coroutines' AwaitKt.joinAll as SuspendStateTask (kind 5) calls it.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

object JobsHelper {
    @JvmStatic
    suspend fun joinAll(jobs: Collection<Job>) = jobs.joinAll()
}
