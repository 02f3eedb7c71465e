package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The other version's connection engine as its collectors read it: whether a network is available, the
 * session its commands go to, the tunnel's current and active transitions (under lock), the attempt in
 * force and the always-on guard, and the recovery requests it takes.
 */
class ConnectionEngine {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val networkAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val session: EngineSession = EngineSession()

    @JvmField
    val state: MutableStateFlow<Transition?> = MutableStateFlow(null)

    @JvmField
    val activeState: MutableStateFlow<Transition?> = MutableStateFlow(null)

    @JvmField
    var activeAttemptId: Long = 0L

    @JvmField
    var guard: Guard? = null

    /** The recovery asked for last, and whether it was forced. */
    @JvmField
    val recoveryRequests: MutableStateFlow<Pair<RecoveryReason, Boolean>?> = MutableStateFlow(null)

    fun requestRecovery(reason: RecoveryReason, force: Boolean) {
        recoveryRequests.value = reason to force
    }

    fun isAttemptCurrent(attemptId: Long): Boolean = synchronized(lock) { activeAttemptId == attemptId }

    /** The session the engine runs: a generation bumped on every restart and its command queue. */
    class EngineSession {
        @JvmField
        val generation: AtomicLong = AtomicLong()

        @JvmField
        var lastOutcome: Any? = null

        @JvmField
        val commands: Commands = Commands()
    }

    class Commands {
        @JvmField
        val queue: Channel<SessionCommand> = Channel(Channel.UNLIMITED)
    }

    /** The always-on guard: engaged while the system keeps the tunnel up. */
    fun interface Guard {
        fun isEngaged(): Boolean
    }
}
