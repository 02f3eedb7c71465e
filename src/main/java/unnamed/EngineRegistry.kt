package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The engine runs the home screen has started. A new run for the same route replaces the
 * previous one; wakeEvents carries the engine's requests to wake a paused tunnel.
 */
class EngineRegistry {
    @JvmField
    val current: MutableStateFlow<EngineSlot?> = MutableStateFlow(null)

    @JvmField
    val wakeEvents: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 8)

    /** Called under the request's guard (EngineStartCall), so a retired request makes no run. */
    fun start(session: EngineSession, runId: String): EngineRun {
        val run = EngineRun(runId, session.request, this)
        synchronized(this) {
            val previous = current.value?.run
            if (previous != null && previous.route() === run.route()) {
                previous.replacement = run
            }
            current.value = EngineSlot(run)
        }
        return run
    }

    fun finished(run: EngineRun) {
        synchronized(this) {
            if (current.value?.run === run) {
                current.value = null
            }
        }
    }

    /** The tunnel service's last state. */
    @Volatile
    @JvmField
    var tunnel: TunnelState? = null

    /** The tunnel service's states as the registry saw them (the proof waits on these). */
    @JvmField
    val tunnelStates: MutableStateFlow<TunnelState?> = MutableStateFlow(null)

    /** The failure the tunnel showed when the last start was handed to the service: an earlier run's. */
    @Volatile
    @JvmField
    var staleFailure: TunnelState? = null

    /** Whether the tunnel up now is still an earlier run's: it was up when the last start was handed to the service, and has not left that state since. */
    @Volatile
    @JvmField
    var staleUp: Boolean = false

    /** A start is handed to the tunnel service: a failure showing now, or a tunnel up now (the engine the start replaces), is not the new run's. */
    fun startSubmitted() {
        synchronized(this) {
            staleFailure = tunnel as? TunnelFailed
            staleUp = tunnel == TunnelUp
        }
    }

    fun isStale(state: TunnelState): Boolean = state === staleFailure || state == TunnelUp && staleUp

    /** The tunnel service's state: a tunnel up admits the current run's rules-first marker, a failed one rejects it. */
    fun onTunnel(state: TunnelState) {
        synchronized(this) {
            if (state != TunnelUp) staleUp = false
            tunnel = state
        }
        tunnelStates.value = state
        current.value?.run?.let { decide(it) }
    }

    /**
     * Decides run's marker from the tunnel's state; a marker set while the tunnel is already up is
     * admitted at once. An earlier run's failure or tunnel, still showing, rejects or admits no marker.
     */
    fun decide(run: EngineRun) {
        val marker = run.marker ?: return
        when (val state = tunnel) {
            TunnelUp -> if (!isStale(state)) marker.admit(AdmissionState.Admitted)
            is TunnelFailed -> if (!isStale(state)) marker.admit(AdmissionState.Rejected)
            else -> {}
        }
    }

    /** True while a live run holds this route. */
    fun isRunning(route: RequestRoute): Boolean {
        val run = current.value?.run ?: return false
        return run.isLive() && run.route() === route
    }
}
