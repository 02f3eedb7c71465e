// JobCore is kotlinx.coroutines.Job as SuspendStateTask (kind 9) registers a completion handler on a submission.
package unnamed

typealias JobCore = kotlinx.coroutines.Job
