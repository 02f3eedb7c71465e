// WorkScope is kotlinx.coroutines.CoroutineScope under the name SuspendingEmitter gives it.
package unnamed

typealias WorkScope = kotlinx.coroutines.CoroutineScope
