// Stand-in for the key of the Job element of a coroutine context (Job.Key) as SuspendStateTask reads it.
package unnamed

object JobKeyHolder {
    @JvmField
    val KEY: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job
}
