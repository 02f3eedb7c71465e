// CoroutineJob is kotlinx.coroutines.Job under the name SuspendStateTask gives it.
package unnamed

typealias CoroutineJob = kotlinx.coroutines.Job
