/*
 * Runs a connectivity self-test over proxy servers and publishes its progress as UI state. A Start
 * event creates a ProxySession and launches connectAndTest, which picks up to three distinct
 * servers from the combined catalog and selection. For each server it emits a ConnectRequest on
 * the event channel, waits for the network to come back, and records pass or fail with elapsed
 * time. The resulting snapshot goes to tunnelFactory, and afterwards the saved server may be
 * reconnected. activeSession and connectJob identify the current run, and several updates compare
 * against them by identity.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class ProxyConnectionManager(
    configFlow: Flow<ServerCatalog>,
    settingsFlow: Flow<SelectionState>,
    private val networkState: StateFlow<NetworkState>,
    private val listener: ConnectionListener,
    private val eventHandler: Any?,
    private val tunnelFactory: suspend (ResultsSnapshot, () -> Boolean) -> List<AutoTestResult>,
    private val settings: Any?,
    private val nodeSource: AccessGuard,
    private val stateHolder: Clock,
    private val isEnabled: () -> Boolean,
    private val resultCallback: StateHolder<*>,
) : ViewModel() {

    /**
     * Wall-clock milliseconds, used only to stamp startedAt in the results snapshot.
     */
    private val timeoutSupplier: () -> Long = { System.currentTimeMillis() }

    /**
     * Shuffles the addresses, so together with take(3) a run tests a random three of the distinct
     * addresses.
     */
    private val nodeSelector: (List<String>) -> List<String> = { addresses -> addresses.shuffled() }

    private val _state = MutableStateFlow(ConnectionUiState())

    val state: StateFlow<ConnectionUiState> = _state

    /**
     * Buffered outbound events; receiveAsFlow hands each element to only one collector, and send
     * suspends once the buffer is full.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Started eagerly so that eventFlow.value already holds the latest inputs when a run reads it;
     * until both sources have emitted, it holds empty defaults.
     */
    val eventFlow: StateFlow<ProxyInputs> =
        combine(configFlow, settingsFlow) { config, proxySettings -> ProxyInputs(config, proxySettings) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ProxyInputs(ServerCatalog(), SelectionState()))

    /**
     * Checks against this use ===, so a retired session never matches a newer one.
     */
    private var activeSession: ProxySession? = null
    private var connectJob: Job? = null

    /**
     * Wall-clock time of the latest networkState emission.
     */
    var lastUpdate: Long = 0; private set

    init {
        // since is captured once, while lastUpdate is still 0, so each emission stores the current
        // time.
        val since = lastUpdate
        viewModelScope.launch {
            networkState.collect { lastUpdate = maxOf(since, System.currentTimeMillis()) }
        }
    }

    private suspend fun connectAndTest(session: ProxySession) {
        val catalog = session.dispatch(false) { eventFlow.value } as ProxyInputs
        val proxySettings = catalog.settings
        val nodes = HomeRules.serversFor(catalog.servers, proxySettings)
        // A node is keyed by its name, or by its host when the name is blank; toSet removes
        // duplicates before shuffling.
        val addresses = nodes.map { node -> if (node.name.isBlank()) node.host else node.name }
        val selected = nodeSelector(addresses.toSet().toList()).take(3)
        val targets = session.dispatch(false) {
            // Each address maps back to the first node whose name or host equals it; when serverId
            // ends up null, the loop skips the connect step and records the target as not passed.
            selected.map { address ->
                AutoTestCandidate(nodes.firstOrNull { it.name == address || it.host == address }?.id, address)
            }
        } as List<AutoTestCandidate>
        if (targets.isEmpty()) {
            postAction(session) { it.copy(runState = RunState.Completed) }
            return
        }
        // Captured before the loop changes the connection, so the later restore and reconnect
        // decisions use the pre-test state.
        val wasEnabled = isEnabled()
        val networkAvailable = networkState.value == NetworkState.Available
        val startedAt = timeoutSupplier()
        session.dispatch(true) {
            if (activeSession === session) _state.update { it.copy(candidates = targets) }
        }
        var failed = false
        var stopped = false
        var skipTunnel = false
        try {
            // Probes each target in turn; a failed hand-over ends the run early
            for (target in targets) {
                session.dispatch(false) { _state.update { it.copy(current = target) } }
                // For example, 2_500_000_000 ns elapsed is recorded as 2500 ms.
                val startNanos = System.nanoTime()
                var reachable = false
                val nodeId = target.serverId
                if (nodeId != null) {
                    // A false result, which includes a 5000 ms timeout or an exception, stops the
                    // run, and the finally block may then restore the saved server.
                    if (!sendWithTimeout(session, false)) {
                        stopped = true
                        break
                    }
                    session.update { }
                    eventChannel.send(ConnectRequest(nodeId, target.tag, session, false))
                    session.update { }
                    // A timeout yields null, so the target counts as unreachable.
                    reachable = withTimeoutOrNull(12000L) {
                        networkState.first { it == NetworkState.Available }
                    } == NetworkState.Available
                }
                session.update { }
                // The second check runs only when the target is reachable.
                val passed = reachable && withTimeoutOrNull(7000L) { sendWithTimeout(session, true) } == true
                session.update {
                    _state.update {
                        it.copy(history = it.history + AutoTestResult(target, passed, (System.nanoTime() - startNanos) / 1_000_000))
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            session.update { failed = true }
        } finally {
            // NonCancellable lets the restoring send finish even while the job is being cancelled.
            withContext(NonCancellable) {
                if (stopped || failed) skipTunnel = true
                // Restores only when the proxy was enabled at the start of the run.
                if (skipTunnel && wasEnabled) {
                    proxySettings.serverId?.let { id ->
                        eventChannel.send(ConnectRequest(id, proxySettings.override ?: "", session, true))
                    }
                }
            }
        }
        if (skipTunnel) return
        val summary = session.update { ResultsSnapshot(startedAt, _state.value) } as ResultsSnapshot
        val results = try {
            // The predicate lets tunnelFactory ask whether the session's guard is still current
            // while it works.
            tunnelFactory(summary) { session.guard.isCurrent(session.guardSession) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            postAction(session) { it.copy(runState = RunState.Interrupted) }
            return
        }
        session.update { _state.update { it.copy(results = results) } }
        // Reconnects to the saved node only if it is still part of the catalog
        val selectedId = proxySettings.serverId?.takeIf { id -> nodes.any { it.id == id } }
        val endpoint = proxySettings.override
        val filtered = ServerRules.isBlocked(proxySettings.profile) || ServerRules.isBlocked(endpoint)
        // A reconnect also needs the network to have been Available at the start, and neither the
        // profile nor the override may be blocked.
        if (networkAvailable && selectedId != null && !filtered) {
            eventChannel.send(ConnectRequest(selectedId, endpoint ?: "", session, true))
        }
    }

    private fun postAction(session: ProxySession, transform: (ConnectionUiState) -> ConnectionUiState) {
        session.dispatch(true) { _state.update(transform) }
    }

    /**
     * Ignored unless value is the active session. The fields are cleared before cancel, so the
     * job's completion handler no longer sees itself as connectJob and does not call back in.
     * History survives the reset; everything else returns to defaults.
     */
    fun retireSession(value: ProxySession) {
        if (activeSession !== value) return
        synchronized(value.lock) {
            value.state.value = ProxySessionStatus.Retired
        }
        val q = connectJob
        activeSession = null
        connectJob = null
        _state.update { ConnectionUiState(status = RunState.Interrupted, history = it.history) }
        q?.cancel()
    }

    fun handleEvent(event: ProxyTestEvent) {
        when (event) {
            ProxyTestEvent.Start -> {
                // Without a current session from nodeSource, Start does nothing. It also ignores
                // the request while a job runs whose session guard is still current.
                val handle = nodeSource.currentSession() ?: return
                val q = connectJob
                if (q != null && !q.isCompleted) {
                    val current = activeSession
                    if (current != null && current.guard.isCurrent(current.guardSession)) return
                }
                activeSession?.let {
                    synchronized(it.lock) {
                        it.state.value = ProxySessionStatus.Retired
                    }
                }
                connectJob?.cancel()
                val p = ProxySession(nodeSource, handle)
                activeSession = p
                p.dispatch(false) { _state.value = ConnectionUiState() }
                // Launched lazily so that connectJob and the completion handler are in place
                // before connectAndTest starts.
                val wj = viewModelScope.launch(start = CoroutineStart.LAZY) {
                    connectAndTest(p)
                }
                connectJob = wj
                // When the run ends for any reason and is still the current job, its session is
                // retired.
                wj.invokeOnCompletion { if (connectJob === wj) retireSession(p) }
                wj.start()
            }

            ProxyTestEvent.Stop -> {
                val r = activeSession ?: return
                val q = connectJob
                // A retired session keeps its status; any other becomes Cancelled, under the same
                // lock that retireSession uses.
                synchronized(r.lock) {
                    if (r.currentStatus() != ProxySessionStatus.Retired) {
                        r.state.value = ProxySessionStatus.Cancelled
                    }
                }
                if (q == null) return
                // A session whose guard is no longer current is retired at once instead of showing
                // Cancelled.
                if (!r.guard.isCurrent(r.guardSession)) {
                    retireSession(r)
                    return
                }
                r.dispatch(true) {
                    if (activeSession === r) _state.update { it.copy(runState = RunState.Cancelled) }
                }
                // The job still equals connectJob, so its completion handler retires the session
                // afterwards.
                connectJob?.cancel()
            }

            is ProxyTestEvent.Select -> {
            }

            ProxyTestEvent.Clear -> {
                _state.update { it.copy(error = null, errorDetails = null) }
            }
        }
    }

    /**
     * Any exception other than cancellation, including a failed cast of the reply, becomes false,
     * so callers treat it like a failed check.
     */
    suspend fun sendWithTimeout(r: ProxySession, boolean: Boolean): Boolean =
        try {
            sendAndAwait(networkState, eventChannel::send, 5000L, r, boolean) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            false
        }

    companion object {
        private val SUPPORTED_PROTOCOLS = listOf(
            "vless", "hysteria2", "amneziawg", "trojan",
            "shadowsocks", "vmess", "tuic", "naive",
            "shadowtls", "anytls", "mieru", "snell",
        )
    }
}
