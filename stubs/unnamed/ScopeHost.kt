// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl as its pointer-event coroutine (ScopedDensity) sees
// it: a Density, the lock over the coroutines awaiting events (pending), the scope timers run in, the node's size
// (packed ints) and the offset from the node's layout to its local position.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopeHost : FloatStore {
    val lock: Any
    val pending: MutableList<Any?>
    val density: Float
    val coroutineScope: CoroutineScope
    val size: Long

    fun toLocalOffset(offset: Long): Long
}
