// RunningTask is kotlinx.coroutines.Job under the name SuspendingEmitter gives it (the task started for a value).
package unnamed

typealias RunningTask = kotlinx.coroutines.Job
