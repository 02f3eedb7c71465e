// JobKt stands in for kotlinx.coroutines.JobKt: s is ensureActive, o is cancel.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

object JobKt {
    @JvmStatic
    fun s(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun o(job: Job) = job.cancel()
}
