package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mobile.PeerHandshakeObservation

/**
 * Runs the home screen's tunnel: one start at a time (a new start replaces the callback and the
 * job of the previous one), its phase as status, recovery while the network or the peer is gone,
 * the end of the service's tunnel, a tunnel the service brought up on its own, and the stop.
 * generation counts the starts and stops, so a late answer of an older start is dropped.
 */
class TunnelSupervisor(
    @JvmField val controller: TunnelController,
    @JvmField val scope: CoroutineScope,
    linkEvents: Flow<Any?>,
    @JvmField val wallClock: () -> Long,
    @JvmField val clock: () -> Long,
    peerMonitor: PeerMonitor,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    monitorScope: CoroutineScope,
    observePeerSilence: () -> PeerHandshakeObservation,
    @JvmField val takeOn: () -> Unit
) {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val mutableStatus: MutableStateFlow<SupervisorStatus> = MutableStateFlow(SupervisorStatus())

    val status: StateFlow<SupervisorStatus> = mutableStatus

    @Volatile
    @JvmField
    var profile: ConnectProfile? = null

    @Volatile
    @JvmField
    var route: RequestRoute? = null

    @Volatile
    @JvmField
    var callback: ProofCallback? = null

    @Volatile
    @JvmField
    var startJob: Job? = null

    @Volatile
    @JvmField
    var retryJob: Job? = null

    @Volatile
    @JvmField
    var switchTicket: SwitchTicket? = null

    @Volatile
    @JvmField
    var generation: Long = 0L

    /** Whether the service's tunnel has ended since the last start or stop made here: a tunnel it brings up after that is not one of these. */
    @Volatile
    @JvmField
    var serviceIdle: Boolean = true

    /** A lost network puts a protected tunnel into recovery; its return ends the recovery. */
    @JvmField
    val watchJob: Job = scope.launch {
        linkEvents.collect { event ->
            val online = event != false && event != null
            synchronized(lock) {
                val phase = mutableStatus.value.phase
                if (!online && phase == TunnelPhase.Protected) {
                    mutableStatus.value = mutableStatus.value.copy(phase = TunnelPhase.Recovering)
                } else if (online && phase == TunnelPhase.Recovering) {
                    mutableStatus.value = mutableStatus.value.copy(phase = TunnelPhase.Protected)
                }
            }
        }
    }

    /**
     * The service's tunnel ending on its own (the notification's stop, a revoke, an engine failure)
     * ends a running one here too: Idle when the service stopped, Failed when its tunnel failed. A
     * tunnel the service brings up while none runs here and after its last one ended (the system's
     * restart of an always-on VPN) is taken on as a protected one, which takeOn proves.
     */
    @JvmField
    val serviceJob: Job = scope.launch {
        controller.backend.states.collect { state ->
            if (state == TunnelIdle || state is TunnelFailed) synchronized(lock) {
                val phase = mutableStatus.value.phase
                serviceIdle = phase != TunnelPhase.Connecting
                if (phase == TunnelPhase.Protected || phase == TunnelPhase.Recovering) {
                    startJob?.cancel()
                    startJob = null
                    callback?.cancel()
                    callback = null
                    profile = null
                    generation += 1L
                    mutableStatus.value = SupervisorStatus(if (state is TunnelFailed) TunnelPhase.Failed else TunnelPhase.Idle)
                }
            } else if (state == TunnelUp) synchronized(lock) {
                val phase = mutableStatus.value.phase
                if (serviceIdle && (phase == TunnelPhase.Idle || phase == TunnelPhase.Failed)) {
                    serviceIdle = false
                    generation += 1L
                    takeOn()
                    mutableStatus.value = SupervisorStatus(TunnelPhase.Protected)
                }
            }
        }
    }

    @JvmField
    val monitorJob: Job = monitorScope.launch(ioDispatcher) {
        peerMonitor.watch(status, observePeerSilence) { report(Milestone.RecoveryHealthProofFailed, true) }
    }

    /** Starts task for callback's request; the status shows the request pending until the task finishes. */
    fun start(callback: ProofCallback, task: suspend (CoroutineScope) -> Unit) {
        synchronized(lock) {
            startJob?.cancel()
            startJob = null
            this.callback?.cancel()
            this.callback = callback
            generation += 1L
            serviceIdle = false
            mutableStatus.value = SupervisorStatus(TunnelPhase.Connecting, switchTicket, callback.request)
            startJob = scope.launch(ioDispatcher, block = task)
        }
    }

    /** The end of callback's start: Protected when it proved the tunnel, Failed otherwise. A replaced start changes nothing. */
    fun finish(callback: ProofCallback, proved: Boolean) {
        synchronized(lock) {
            if (this.callback !== callback) {
                return
            }
            mutableStatus.value = mutableStatus.value.copy(
                phase = if (proved) TunnelPhase.Protected else TunnelPhase.Failed,
                pending = null
            )
        }
    }

    /** Logs milestone; recover puts a protected tunnel into recovery. */
    fun report(milestone: Milestone, recover: Boolean) {
        WakeController.report(milestone, if (recover) 1 else 0)
        if (recover) {
            synchronized(lock) {
                if (mutableStatus.value.phase == TunnelPhase.Protected) {
                    mutableStatus.value = mutableStatus.value.copy(phase = TunnelPhase.Recovering)
                }
            }
        }
    }

    fun clearRoute() {
        route?.release()
        route = null
    }

    /**
     * Ends the start under way and stops the tunnel; the job completes once the service was told.
     * startFollows: a switch, whose start comes next, so the service keeps traffic blocked.
     */
    fun stopTunnel(startFollows: Boolean = false): Job {
        synchronized(lock) {
            startJob?.cancel()
            startJob = null
            callback?.cancel()
            callback = null
            profile = null
            generation += 1L
            serviceIdle = false
            mutableStatus.value = SupervisorStatus()
        }
        return scope.launch(ioDispatcher) { controller.backend.stop(startFollows) }
    }
}
