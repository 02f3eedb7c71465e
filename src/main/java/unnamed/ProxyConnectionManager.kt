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
    configFlow: Flow<SubscriptionConfig>,
    settingsFlow: Flow<ProxySettings>,
    private val networkState: StateFlow<NetworkState>,
    private val listener: ConnectionListener,
    private val eventHandler: ProxyEventHandler,
    private val tunnelFactory: suspend (TestSummary, () -> Boolean) -> List<TestResult>,
    private val settings: ProxyPreferences,
    private val nodeSource: TunnelController,
    private val stateHolder: ProxyStateStore,
    private val isEnabled: () -> Boolean,
    private val resultCallback: ProxyResultCallback,
) : ViewModel() {

    private val timeoutSupplier: () -> Long = { System.currentTimeMillis() }

    private val nodeSelector: (List<String>) -> List<String> = { addresses -> addresses.shuffled() }

    private val _state = MutableStateFlow(ConnectionUiState())

    val state: StateFlow<ConnectionUiState> = _state

    /**
     * With a full buffer, send suspends until the collector of events catches up.
     */
    private val eventChannel = Channel<ConnectCommand>(Channel.BUFFERED)
    val events: Flow<ConnectCommand> = eventChannel.receiveAsFlow()

    val eventFlow: StateFlow<NodeCatalog> =
        combine(configFlow, settingsFlow) { config, proxySettings -> NodeCatalog(config, proxySettings) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, NodeCatalog(SubscriptionConfig(), ProxySettings()))

    private var activeSession: ProxySession? = null
    private var connectJob: Job? = null

    var lastUpdate: Long = 0; private set

    init {
        val since = lastUpdate
        viewModelScope.launch {
            networkState.collect { lastUpdate = maxOf(since, System.currentTimeMillis()) }
        }
    }

    private suspend fun connectAndTest(session: ProxySession) {
        val catalog = session.runGuarded(false) { eventFlow.value }
        val proxySettings = catalog.settings
        val nodes = buildNodes(catalog.config, proxySettings)
        // A node with a blank address is keyed by its server instead.
        val addresses = nodes.map { node -> if (node.address.isBlank()) node.server else node.address }
        // Duplicates are dropped before shuffling, then at most 3 addresses are tested.
        val selected = nodeSelector(addresses.toSet().toList()).take(3)
        val targets = session.runGuarded(false) {
            selected.map { address ->
                TestTarget(nodes.firstOrNull { it.address == address || it.server == address }?.id, address)
            }
        }
        // With no targets the run ends here, before any command is sent.
        if (targets.isEmpty()) {
            postAction(session) { it.copy(status = TestStatus.NoTargets) }
            return
        }
        // Captured before probing, so the final reconnect decision uses the state at the start of
        // the run.
        val wasEnabled = isEnabled()
        val networkAvailable = networkState.value == NetworkState.Available
        val startedAt = timeoutSupplier()
        session.runGuarded(true) {
            if (activeSession === session) _state.update { it.copy(targets = targets) }
        }
        var failed = false
        var stopped = false
        var skipTunnel = false
        try {
            // Probes each target in turn; a failed hand-over ends the run early
            for (target in targets) {
                session.runGuarded(false) { _state.update { it.copy(currentTarget = target) } }
                val startNanos = System.nanoTime()
                var reachable = false
                val nodeId = target.nodeId
                if (nodeId != null) {
                    if (!sendWithTimeout(session, false)) {
                        stopped = true
                        break
                    }
                    session.runLocked { }
                    eventChannel.send(ConnectCommand(nodeId, target.endpoint, session, false))
                    session.runLocked { }
                    // Waits up to 12 s for the network to become Available; a timeout yields null,
                    // so reachable stays false.
                    reachable = withTimeoutOrNull(12000L) {
                        networkState.first { it == NetworkState.Available }
                    } == NetworkState.Available
                }
                session.runLocked { }
                // The confirming send is tried only for reachable targets and is capped at 7 s
                // overall.
                val passed = reachable && withTimeoutOrNull(7000L) { sendWithTimeout(session, true) } == true
                session.runLocked {
                    _state.update {
                        // Elapsed time in ms, e.g. 2_500_000_000 ns gives 2500.
                        it.copy(history = it.history + NodeCheck(target, passed, (System.nanoTime() - startNanos) / 1_000_000))
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not recorded as a failed run.
            throw e
        } catch (e: Exception) {
            session.runLocked { failed = true }
        } finally {
            // NonCancellable lets the restoring send suspend even when the job is being cancelled.
            withContext(NonCancellable) {
                if (stopped || failed) skipTunnel = true
                // If the run ended early and the proxy was enabled when it began, the previously
                // selected node is requested again.
                if (skipTunnel && wasEnabled) {
                    proxySettings.selectedNodeId?.let { id ->
                        eventChannel.send(ConnectCommand(id, proxySettings.selectedEndpoint ?: "", session, true))
                    }
                }
            }
        }
        if (skipTunnel) return
        val summary = session.runLocked { TestSummary(startedAt, _state.value) }
        val results = try {
            tunnelFactory(summary) { session.source.isRunning(session.entry) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            postAction(session) { it.copy(status = TestStatus.Failed) }
            return
        }
        session.runLocked { _state.update { it.copy(results = results) } }
        // Reconnects to the saved node only if it is still part of the catalog
        val selectedId = proxySettings.selectedNodeId?.takeIf { id -> nodes.any { it.id == id } }
        val endpoint = proxySettings.selectedEndpoint
        val filtered = EndpointFilter.matches(proxySettings.customEndpoint) || EndpointFilter.matches(endpoint)
        // Reconnects only if the network was available at the start and neither the custom nor the
        // selected endpoint matches the filter.
        if (networkAvailable && selectedId != null && !filtered) {
            eventChannel.send(ConnectCommand(selectedId, endpoint ?: "", session, true))
        }
    }

    private fun postAction(session: ProxySession, transform: (ConnectionUiState) -> ConnectionUiState) {
        session.runGuarded(true) { _state.update(transform) }
    }

    fun retireSession(value: ProxySession) {
        // Calls for a session that is no longer active are ignored.
        if (activeSession !== value) return
        synchronized(value.lock) {
            value.statusFlow.value = SessionStatus.Retired
        }
        val q = connectJob
        activeSession = null
        connectJob = null
        // Resets the UI state but keeps the check history from earlier runs.
        _state.update { ConnectionUiState(status = TestStatus.Interrupted, history = it.history) }
        q?.cancel()
    }

    fun handleEvent(event: ProxyTestEvent) {
        when (event) {
            ProxyTestEvent.Start -> {
                val handle = nodeSource.currentTunnel() ?: return
                val q = connectJob
                // A second Start is ignored while the current job is still active and its
                // session's source reports the entry as running.
                if (q != null && !q.isCompleted) {
                    val current = activeSession
                    if (current != null && current.source.isRunning(current.entry)) return
                }
                activeSession?.let {
                    synchronized(it.lock) {
                        it.statusFlow.value = SessionStatus.Retired
                    }
                }
                connectJob?.cancel()
                val p = ProxySession(nodeSource, handle)
                activeSession = p
                p.runGuarded(false) { _state.value = ConnectionUiState() }
                // Started lazily so that connectJob is assigned and the completion handler
                // attached before connectAndTest can run.
                val wj = viewModelScope.launch(start = CoroutineStart.LAZY) {
                    connectAndTest(p)
                }
                connectJob = wj
                // Retires only if no later Start has replaced this job; a superseded job must not
                // clear the newer session.
                wj.invokeOnCompletion { if (connectJob === wj) retireSession(p) }
                wj.start()
            }

            ProxyTestEvent.Stop -> {
                val r = activeSession ?: return
                val q = connectJob
                synchronized(r.lock) {
                    // Stop never turns a Retired session back into Cancelled.
                    if (r.status() != SessionStatus.Retired) {
                        r.statusFlow.value = SessionStatus.Cancelled
                    }
                }
                if (q == null) return
                // If the source no longer runs the entry, the session is retired at once instead
                // of being marked Cancelled.
                if (!r.source.isRunning(r.entry)) {
                    retireSession(r)
                    return
                }
                r.runGuarded(true) {
                    if (activeSession === r) _state.update { it.copy(status = TestStatus.Cancelled) }
                }
                connectJob?.cancel()
            }

            is ProxyTestEvent.Update -> {
            }

            ProxyTestEvent.Clear -> {
                _state.update { it.copy(error = null, errorDetails = null) }
            }
        }
    }

    /**
     * Any failure other than cancellation is reported as false.
     */
    suspend fun sendWithTimeout(r: ProxySession, boolean: Boolean): Boolean =
        try {
            awaitAndSend(networkState, eventChannel::send, 5000L, r, boolean)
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
