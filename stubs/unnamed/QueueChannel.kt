// QueueChannel is kotlinx.coroutines.channels.ReceiveChannel under the name SuspendStateTask (kind 1) gives it.
package unnamed

typealias QueueChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
