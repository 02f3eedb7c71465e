package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/**
 * The connection client a recovery probe works on (the other version's): its clocks, the status requests it
 * sends to the backend, the probe state it shows, and the steps of a recovery (refresh, fallback, apply a
 * plan). The steps are suspend calls compiled by hand: they take the caller's continuation last.
 */
interface ClientState {
    /** The answer to a status request. */
    class Answer(@JvmField val status: String)

    val backend: RecoveryBackend
    val generation: Long
    val timeSource: () -> Any
    var lastPlan: Plan?

    /** Whether the tunnel carries traffic again (a recovery wait ends once it does). */
    val recovered: StateFlow<Boolean>

    fun now(): Long

    fun uptimeMillis(): Long

    fun leaseMillis(): Long

    fun request(request: StatusRequest): Answer

    fun setState(id: Long, state: ProbeState, serverName: String?)

    fun refresh(id: Long, session: Session, token: Long, timeoutMs: Long, completion: Continuation<*>): Any?

    fun fallback(id: Long, session: Session, plan: Plan?, connection: Connection?, completion: Continuation<*>): Any?

    fun applyPlan(id: Long, session: Session, plan: Plan, token: Long, timeoutMs: Long, startedAt: Long, force: Boolean, completion: Continuation<*>): Any?
}
