/*
 * Runs a probing pass over proxy servers inside a ViewModel. onEvent starts or stops a run, and
 * each run owns a ProxySession and a coroutine Job, held together in session and job.
 * runConnectLoop connects to each candidate in turn by sending ConnectRequest commands on
 * eventChannel, which a collector of eventSender carries out, and it watches transport for
 * TunnelUp. Progress and results reach state through the session's dispatch and update calls.
 * applyToSession drops changes from any session that is no longer current.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ProxyConnectionService(settings: Flow<ServerCatalog>, events: Flow<SelectionState>, val transport: StateFlow<TunnelState>, dispatcher: Any?, listener: ConnectionListener, factory: SessionStateFactory, reconnectPolicy: Any?, networkMonitor: AccessGuard, delayProvider: Clock, enabledProvider: () -> Boolean, filter: StateHolder<*>) : ViewModel() {

    private val dispatcher = dispatcher
    private val listener = listener
    private val factory = factory
    private val reconnectPolicy = reconnectPolicy
    private val networkMonitor = networkMonitor
    private val timeProvider: () -> Any? = SessionStep(6)
    private val nameRanker: (Any?) -> Any? = StateTransform(11)
    private val delayProvider = delayProvider
    private val enabledProvider = enabledProvider
    private val filter = filter
    private val state = MutableStateFlow(ProxyState())
    val mirrorState: StateFlow<ProxyState> = state
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventSender = eventChannel.receiveAsFlow()
    /**
     * combine emits only after both settings and events have emitted once. Because sharing is
     * Eagerly, value holds an empty catalog and selection from construction until then.
     */
    val connectionState: StateFlow<ProxyInputs> = combine(settings, events) { servers, proxySettings ->
        ProxyInputs(servers, proxySettings)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProxyInputs(ServerCatalog(), SelectionState()))
    /**
     * job and session describe the one active run. onEvent sets them together, closeSession or
     * applyToSession with end clears them together, and checks compare session by identity.
     */
    private var job: Job? = null
    private var session: ProxySession? = null
    private var startDelayMillis: Long = 0L

    init {
        // Gets startDelayMillis as it is at construction, 0, so later calls to noteTransportChange
        // do not reach this startup task.
        viewModelScope.launch(block = ProxyStartupTask(this, startDelayMillis, null, 1))
    }

    // Probes every candidate server, then reconnects to the previously selected one if a tunnel was up before.
    suspend fun runConnectLoop(target: ProxySession) {
        // The result is cast to ProxyInputs, so any other type throws ClassCastException.
        val inputs = target.dispatch(false, ServiceReader(this, 1)) as ProxyInputs
        val settings = inputs.settings
        val servers = resolveServers(inputs.servers, settings)
        // A blank name falls back to host, so a server named "  " with host h gets the label h.
        val labels = servers.map { server ->
            var label = server.name
            if (label.isBlank()) {
                label = server.host
            }
            label
        }
        // Duplicate labels are removed before ranking, and at most three ranked entries become
        // preferred; with two distinct labels, both are kept.
        val preferred = (nameRanker.invoke(labels.toSet().toList()) as Iterable<*>).take(3)
        val candidates = target.dispatch(false, CandidatePlanner(this, servers, preferred, 11)) as List<AutoTestCandidate>
        // With no candidates, the run ends through runWithSession and no connection is attempted.
        if (candidates.isEmpty()) {
            runWithSession(target, StateTransform(10))
            return
        }
        // These are captured before probing switches servers. wasConnected records whether a
        // tunnel was up at the start and later decides whether to restore the selected server.
        val restoreEnabled = enabledProvider.invoke()
        val wasConnected = transport.value == TunnelUp
        val startedAt = (timeProvider.invoke() as Number).toLong()
        target.dispatch(true, RunWithSessionAction(this, target, CandidatesLoaded(0, candidates), 0))
        val failed = BooleanRef(0)
        val aborted = BooleanRef(0)
        val stopped = BooleanRef(0)
        try {
            // Candidates are probed one at a time in list order. Each probe is timed from
            // probeStart in nanoseconds, which CandidateFinished receives.
            for (candidate in candidates) {
                target.dispatch(false, CandidateStarted(24, this, candidate))
                val probeStart = System.nanoTime()
                var connected = false
                // A candidate without serverId is finished as unreachable, with no connect
                // attempt.
                if (candidate.serverId != null) {
                    // A failed send stops the whole pass, not just this candidate.
                    if (!sendWithTimeout(target, false)) {
                        aborted.value = true
                        break
                    }
                    target.update(SessionStep(7))
                    eventChannel.send(ConnectRequest(candidate.serverId, candidate.tag, target, false))
                    target.update(SessionStep(8))
                    // Waits up to 12 s for the tunnel; a timeout yields null, which counts as not
                    // connected.
                    connected = withTimeoutOrNull(12000L, AwaitConnected(this, null, 3)) == TunnelUp
                }
                target.update(SessionStep(8))
                var reachable = false
                if (connected) {
                    // Reachability is checked only on a live tunnel, with a 7 s limit; null or any
                    // non-true result counts as unreachable.
                    reachable = withTimeoutOrNull(7000L, ProxyConfirmTask(this, target, null, 12)) == true
                }
                target.update(CandidateFinished(candidate, reachable, probeStart, this))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            target.update(MarkFailed(failed, 1))
        } finally {
            // Runs under NonCancellable so that it still completes when Stop cancels the job. It
            // receives the three flags plus the captured enabled state and settings.
            withContext(NonCancellable, ProbeCleanup(target, this, aborted, stopped, failed, restoreEnabled, settings, null))
        }
        // If stopped is set after cleanup, no results are built.
        if (stopped.value) return
        val snapshot = target.update(ResultsRequest(startedAt, this)) as ResultsSnapshot
        // If the factory throws anything but cancellation, the run ends through runWithSession and
        // no results are applied.
        val results = try {
            factory.invoke(snapshot, ProgressReporter(target))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            runWithSession(target, StateTransform(9))
            return
        }
        target.update(CandidatePlanner(this, target, results, 10))
        // Restores the prior server only when all of these hold: it is still among the tested
        // servers, a tunnel was up when the run began, and ServerRules blocks neither the profile
        // nor the override. This request passes true where the probes pass false.
        val restoreId = settings.serverId?.takeIf { id -> servers.any { it.id == id } }
        val tag = settings.override
        val reserved = ServerRules.isBlocked(settings.profile) || ServerRules.isBlocked(tag)
        if (wasConnected && restoreId != null && !reserved) {
            eventChannel.send(ConnectRequest(restoreId, tag ?: "", target, true))
        }
    }

    /**
     * Acts only for the current session, so the completion handler of a replaced run, or of one
     * that applyToSession already ended, changes nothing. It retires target under its lock and
     * clears session and job before cancelling. State becomes Interrupted but keeps the last
     * results.
     */
    fun closeSession(target: ProxySession) {
        if (session === target) {
            synchronized(target.lock) {
                target.state.value = ProxySessionStatus.Retired
            }
            val previous = job
            session = null
            job = null
            state.update { current ->
                ProxyState(runState = RunState.Interrupted, results = current.results)
            }
            previous?.cancel(null)
        }
    }

    fun runWithSession(target: ProxySession, transform: (Any?) -> Any?) {
        val action = RunWithSessionAction(this, target, transform, 1)
        target.dispatch(true, action)
    }

    fun onEvent(event: ProxyTestEvent) {
        when (event) {
            // Start proceeds only when networkMonitor reports a current session. It is ignored
            // while a job is running and that session's guard is still current. Otherwise the old
            // session is retired and its job cancelled before the new one replaces it.
            ProxyTestEvent.Start -> {
                val monitor = networkMonitor
                val current = monitor.currentSession()
                if (current != null) {
                    val running = job
                    if (running != null && !running.isCompleted) {
                        val active = session
                        if (active != null && active.guard.isCurrent(active.guardSession)) return
                    }
                    val previous = session
                    if (previous != null) {
                        synchronized(previous.lock) {
                            previous.state.value = ProxySessionStatus.Retired
                        }
                    }
                    job?.cancel(null)
                    val created = ProxySession(monitor, current)
                    session = created
                    created.dispatch(false, ServiceReader(this, 0))
                    // Started lazily so that job and the completion handler are in place before
                    // runConnectLoop can run or finish.
                    val launched = viewModelScope.launch(start = CoroutineStart.LAZY) {
                        runConnectLoop(created)
                    }
                    job = launched
                    launched.invokeOnCompletion {
                        closeSession(created)
                    }
                    launched.start()
                    return
                }
            }
            // Marks the session Cancelled unless it is already Retired. If the guard is no longer
            // current, the session is closed at once. Otherwise the stop transform is dispatched
            // first and then the job is cancelled, which still runs the loop's NonCancellable
            // cleanup.
            ProxyTestEvent.Stop -> {
                val active = session
                if (active != null) {
                    val running = job
                    synchronized(active.lock) {
                        if (active.currentStatus() != ProxySessionStatus.Retired) {
                            active.state.value = ProxySessionStatus.Cancelled
                        }
                    }
                    if (running == null) return
                    if (!active.guard.isCurrent(active.guardSession)) {
                        closeSession(active)
                        return
                    }
                    val action = RunWithSessionAction(this, active, StateTransform(12), 0)
                    active.dispatch(true, action)
                    job?.cancel(null)
                }
            }
            is ProxyTestEvent.Select -> {}
            ProxyTestEvent.Clear -> {
                state.update { current -> current.copy(notice = null) }
            }
        }
    }

    /**
     * Any non-cancellation exception from sendAndAwait becomes false, which runConnectLoop treats
     * as an abort.
     */
    suspend fun sendWithTimeout(target: ProxySession, force: Boolean): Boolean {
        return try {
            sendAndAwait(transport, eventChannel::send, 5000L, target, force) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /** The servers a run tests: the catalog's servers offered for the selection. */
    fun resolveServers(servers: ServerCatalog, settings: SelectionState): List<Server> = HomeRules.serversFor(servers, settings)

    fun updateState(transform: (ProxyState) -> ProxyState) = state.update(transform)

    /** Applies transform while target is the running session; end: the run is over and its completion leaves the state as it is. */
    fun applyToSession(target: ProxySession, transform: (Any?) -> Any?, end: Boolean) {
        // Calls from stale sessions are ignored. With end set, session and job are cleared here,
        // so the closeSession from the job's completion finds no match and leaves state as this
        // transform set it.
        if (session !== target) return
        state.update { transform(it) as ProxyState }
        if (end) {
            session = null
            job = null
        }
    }

    /** Hands a command to the home connection (eventSender). */
    suspend fun sendCommand(command: Any) = eventChannel.send(command)

    /** The transport changed: the time of the last change, not before since. */
    fun noteTransportChange(since: Long) {
        // Never earlier than now: a past since gives the current time, and a future since is kept.
        startDelayMillis = maxOf(since, System.currentTimeMillis())
    }

    companion object {
        @JvmField
        val SUPPORTED_PROTOCOLS: List<String> = listOf("vless", "hysteria2", "amneziawg", "trojan", "shadowsocks", "vmess",
            "tuic", "naive", "shadowtls", "anytls", "mieru", "snell")
    }
}
