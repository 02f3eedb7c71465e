package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlow

/**
 * A peer the routing service found still serving after its run was lost: the run that owns it,
 * whether a start claimed it, and whether it is reachable (null while unknown).
 */
class PeerEvidence(owner: TunnelRun?, @JvmField val reachable: StateFlow<Boolean>?) {
    val owner = AtomicReference(owner)
    val claimed = AtomicBoolean(false)
    private val closed = AtomicBoolean(false)

    fun isActive(): Boolean = !closed.get()

    fun close() {
        closed.set(true)
    }
}
