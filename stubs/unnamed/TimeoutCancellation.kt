// TimeoutCancellation is kotlinx.coroutines.TimeoutCancellationException under the name SuspendStateTask gives it.
package unnamed

typealias TimeoutCancellation = kotlinx.coroutines.TimeoutCancellationException
