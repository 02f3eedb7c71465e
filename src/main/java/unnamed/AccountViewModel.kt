/*
 * Drives a server-list screen by merging the server catalog, stored preferences (adjusted by the
 * backoff tracker when present), latency history, local view state and account flags into one
 * shared listState. User actions arrive through onAction, which either edits uiState directly or
 * launches suspend work through runEffect. That work writes preferences, reads the catalog and
 * posts an AccountUpdate into uiState for the status line. Account events are collected from
 * construction onward and become updates as well. I/O failures from sources and effects go to
 * reportError, which prints them and posts AccountUpdate.Error instead of ending the screen's
 * stream.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanbemex.vpn.probe.LatencyProber
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountViewModel(
    private val dependencies: CatalogStore,
    private val repository: DataStoreApi<PreferencesState>,
    eventSink: LatencyRepository,
    private val analytics: AutoConnectTelemetry,
    private val settings: StartQueryMethod?,
    private val cache: LatencyProber?,
    private val onEffect: Consumer?,
    accountEvents: Flow<AccountEvent?>,
    accountState: StateFlow<SessionState>,
    private val backoffTracker: BackoffTracker?
) : ViewModel() {
    /**
     * Sink for reported I/O errors and for item events; it only prints the value.
     */
    private val errorHandler: (Any?) -> Unit = { error -> println(error) }

    // Stored preferences, adjusted by the backoff tracker when one is present
    private val preferences: Flow<PreferencesState> =
        if (backoffTracker != null) {
            combine(repository.data, backoffTracker.state) { prefs, backoff ->
                backoffTracker.adjust(prefs, backoff)
            }
        } else {
            repository.data
        }

    /**
     * Starts as true, so before the first account state arrives the view model counts as ready.
     */
    private val isReady: StateFlow<Boolean> =
        accountState.map { it.session != null }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Holds sort order, filter, probe progress and the pending status update; writers go through
     * update so concurrent coroutines don't overwrite each other's changes.
     */
    private val uiState = MutableStateFlow(
        AccountViewState("", ServerScope.ALL, SortOrder.PING, emptySet(), null, null, false, null)
    )

    /**
     * True only while the latest event is a Limit and a session exists; combine emits nothing
     * until both sources have emitted.
     */
    private val isLimited: StateFlow<Boolean> =
        combine(accountEvents, accountState) { event, state -> event is AccountEvent.Limit && state.session != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Fed into the list flags and copied by resolveSelection for Restore and Retry.
     */
    private val emailAddress = MutableStateFlow<String?>(null)
    /**
     * Set by fetchAndSelect to the found server's id; resolveSelection prefers it over the stored
     * key.
     */
    private val statusMessage = MutableStateFlow<String?>(null)
    /**
     * Records whether the last selection happened while not busy.
     */
    private val isEnabled = MutableStateFlow(false)
    private val isBusy = MutableStateFlow(false)
    private val selectedAccountName = MutableStateFlow<ServerState?>(null)
    /**
     * Read-only view of the server that fetchAndSelect last picked.
     */
    @JvmField val serverState: StateFlow<ServerState?> = selectedAccountName.asStateFlow()

    // The other version's live server info (DispatchFunction2 kind 28, which nothing here builds): live info is
    // not taken here, so its updates change nothing.
    @JvmField val state = StateFlowImpl(LiveServerState())

    /**
     * Assigned once in init, after the fallback-wrapped sources exist.
     */
    @JvmField val listState: StateFlow<ServerListState>

    init {
        // Collects for the lifetime of viewModelScope, so every event, including null, reaches
        // applyEvent.
        viewModelScope.launch { accountEvents.collect { applyEvent(it) } }
        // Order is limited, address, ready, matching what buildScreenState receives.
        val flags = combine(isLimited, emailAddress, isReady) { limited, address, ready ->
            Triple(limited, address, ready)
        }
        // Each source falls back to an empty value after an I/O failure
        val serverFlow = dependencies.catalog.catch { error ->
            if (error !is IOException) throw error
            reportError(error)
            // After catch emits its fallback the upstream is finished, so the empty catalog stays
            // until listState restarts collection.
            emit(ServerCatalog())
        }
        val preferenceFlow = preferences.catch { error ->
            if (error !is IOException) throw error
            reportError(error)
            emit(PreferencesState())
        }
        val eventFlow = eventSink.history.catch { error ->
            if (error !is IOException) throw error
            reportError(error)
            emit(LatencyHistory())
        }
        // Emits once all five sources have emitted, then on each change; WhileSubscribed(5000)
        // keeps upstream running five seconds after the last subscriber leaves, and
        // ServerListState() is shown until the first value.
        listState = combine(serverFlow, preferenceFlow, eventFlow, uiState, flags) { servers, prefs, events, viewState, flagValues ->
            buildScreenState(servers, prefs, events, viewState, flagValues)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ServerListState())
    }

    private suspend fun resolveSelection(request: SelectionRequest): SelectionResult {
        return when (request) {
            SelectionRequest.Primary -> {
                // Primary uses the status message when set, otherwise the stored selected key; the
                // second field carries the status message either way.
                val address = statusMessage.value ?: fetchPrimaryAddress()
                SelectionResult(address, statusMessage.value, false)
            }
            SelectionRequest.Status -> {
                val message = statusMessage.value
                // Status exposes the message only while isEnabled is true.
                SelectionResult(null, if (isEnabled.value) message else null, false)
            }
            is SelectionRequest.Custom -> SelectionResult(null, null, false)
            SelectionRequest.Restore, SelectionRequest.Retry ->
                SelectionResult(emailAddress.value, statusMessage.value, isEnabled.value)
        }
    }

    /**
     * Maps each account event onto uiState.update; null and None leave the state untouched, and
     * Count(5) becomes Limit(0, 5).
     */
    private fun applyEvent(event: AccountEvent?) {
        val change: AccountUpdate? = when (event) {
            null, AccountEvent.None -> null
            is AccountEvent.Limit -> AccountUpdate.Limit(event.current, event.limit)
            is AccountEvent.Count -> AccountUpdate.Limit(0, event.count)
            is AccountEvent.Item -> {
                errorHandler(event.item)
                AccountUpdate.Item(event.item)
            }
        }
        change?.let { u ->
            uiState.update { current -> current.copy(update = u) }
        }
    }

    private suspend fun filterAccounts(): List<Server> {
        val prefs = preferences.first()
        val servers = dependencies.catalog.first()
        val all = servers.servers
        // When findCountryCode returns null every catalog server passes the filter below.
        val code = findCountryCode(uiState.value.filter, all)
        return all.filter { node -> code == null || node.countryCode.equals(code, ignoreCase = true) }
    }

    suspend fun fetchAndSelect() {
        // Not ready: records Unavailable and stops. A known-protocol filter, no stored selection,
        // or a server missing from the catalog ends this without any change.
        if (!isReady.value) {
            uiState.update { current -> current.copy(update = AccountUpdate.Unavailable) }
            return
        }
        if (VpnProtocols.isKnownProtocol(uiState.value.filter)) return

        val prefs = preferences.first()
        val lastSelected = prefs.selectedServerKey ?: return
        val servers = dependencies.catalog.first()
        // Looks up the stored key; a key no longer in the catalog changes nothing.
        val node = servers.find(lastSelected)
        if (node != null) {
            val name = node.id
            statusMessage.value = name
            // Enabled only if no other work was marked busy at this moment.
            isEnabled.value = !isBusy.value
            selectedAccountName.value = ServerState(name)
        }
    }

    suspend fun refreshAccounts() {
        // A failure clears progress via runGuarded and propagates; runEffect then catches only
        // IOException.
        val nodes = runGuarded { filterAccounts() }
        val names = nodes.map { it.id }.toSet()
        uiState.update { current -> current.copy(keys = emptySet(), progress = TestProgress(names, true)) }

        // With no prober the result is ProbeSkipped, shown as TestCancelled; with 10 nodes and 7
        // measured delays the update is TestFinished(7, 10).
        val result = runGuarded { cache?.run(nodes.map { ProbeCandidate(it.endpoint) }) ?: ProbeSkipped }
        val total = nodes.size
        val outcome: Pair<TestProgress?, AccountUpdate> = when (result) {
            is ProbeMeasured ->
                Pair(TestProgress(names, false), AccountUpdate.TestFinished(result.delays.size, total))
            ProbeSkipped -> Pair(null, AccountUpdate.TestCancelled)
            else -> Pair(null, AccountUpdate.TestFailed)
        }
        uiState.update { current ->
            current.copy(keys = emptySet(), progress = outcome.first, update = outcome.second)
        }
    }

    suspend fun selectAccount(name: String) {
        val prefs = preferences.first()
        // Read before the toggle, so the message describes the toggle: a former favorite yields
        // Removed.
        val wasFavorite = prefs.favouriteKeys.contains(name)
        // The toggle is stored even when the server is missing below, in which case no message is
        // posted.
        repository.update { it.toggleFavorite(name) }
        val servers = dependencies.catalog.first()
        val node = servers.find(name)
        if (node != null) {
            // Yields "Name · CC", or just the name when the country code is blank.
            val label = if (node.countryCode.isBlank()) node.name else "${node.name} \u00b7 ${node.countryCode}"
            uiState.update { current ->
                current.copy(update = if (wasFavorite) AccountUpdate.Removed(label) else AccountUpdate.Added(label))
            }
        }
    }

    /**
     * The server list's controls: a sort order, a latency probe, a server picked (kept as the picked server, then
     * selected), a favourite toggled, the status line closed.
     */
    fun onAction(action: Any) {
        // Sort and Dismiss change uiState at once; Ping, Select and Favourite run as launched
        // effects.
        when (action) {
            is SortEvent -> uiState.update { it.copy(sort = action.order) }
            ServerListAction.Ping -> runEffect { refreshAccounts() }
            is ServerListAction.Select -> runEffect {
                // Stores action.id as the selected server before fetchAndSelect reads it back, so
                // the two steps must stay in this order.
                repository.update { PreferencesState.copy(it, null, action.id, null, null, null, 0L, 0L, null, 0, null, null, null, null, null, null, 131067) }
                fetchAndSelect()
            }
            is ServerListAction.Favourite -> runEffect { selectAccount(action.id) }
            ServerListAction.Dismiss -> uiState.update { it.copy(update = null) }
        }
    }

    /**
     * IOExceptions are reported; any other throwable propagates to viewModelScope.
     */
    fun runEffect(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: IOException) {
                reportError(e)
            }
        }
    }

    // Clears the test progress when the block fails, then rethrows
    suspend fun <T> runGuarded(block: suspend () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            // Drops both keys and progress so the list stops showing a running probe.
            uiState.update { current -> current.copy(keys = emptySet(), progress = null) }
            throw e
        }
    }

    fun reportError(e: IOException) {
        errorHandler(e)
        // Replaces any pending update; the next update or a Dismiss clears it.
        uiState.update { current -> current.copy(update = AccountUpdate.Error) }
    }

    /**
     * Returns null when no selection is stored or after an I/O failure has been reported.
     */
    suspend fun fetchPrimaryAddress(): String? {
        return try {
            preferences.first().selectedServerKey
        } catch (e: IOException) {
            reportError(e)
            null
        }
    }
}
