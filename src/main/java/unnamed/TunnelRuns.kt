package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The tunnel runs of the process: the current one, one waiting for the engine, the sequence they
 * are numbered by, and a generation that moves on every change so waits on an older state end.
 */
class TunnelRuns {
    val lock = Any()
    var current: TunnelRun? = null
    var pending: TunnelRun? = null
    var sequence = 0L

    /** The config of the run begun last, which an always-on restart of the service resumes. */
    @Volatile
    var last: String? = null

    /** The guard token minted for a system restart while no run existed. */
    var restoreToken: GuardToken? = null
    val generation = MutableStateFlow(0L)

    @Volatile
    private var accepting = true

    fun isCurrent(run: TunnelRun): Boolean = synchronized(lock) { current === run }

    /** A new run for the config, current from now on; null once consent was revoked. */
    fun begin(config: String, label: String?, connection: ServerConnection? = null): TunnelRun? = synchronized(lock) {
        if (!accepting) return null
        current?.cancel()
        pending?.cancel()
        pending = null
        val run = TunnelRun(this, UUID.randomUUID().toString(), ++sequence, config, label, connection)
        current = run
        last = config
        restoreToken = null
        generation.value = generation.value + 1
        run
    }

    /** Ends the run when it is still the current one. */
    fun finish(run: TunnelRun) {
        synchronized(lock) {
            run.cancel()
            if (current === run) {
                current = null
                generation.value = generation.value + 1
            }
        }
    }

    fun cancelAll() {
        synchronized(lock) {
            current?.cancel()
            pending?.cancel()
            current = null
            pending = null
            restoreToken = null
            generation.value = generation.value + 1
        }
    }

    fun setAccepting(value: Boolean) {
        accepting = value
    }

    /**
     * Raises the blocking interface for a system restart while nothing replaced it: the same run
     * generation and the token still minted for it.
     */
    fun restore(token: GuardToken, generation: Long, raise: () -> Any): Boolean = synchronized(lock) {
        if (this.generation.value != generation || current != null || restoreToken != token) return false
        raise()
        true
    }
}
