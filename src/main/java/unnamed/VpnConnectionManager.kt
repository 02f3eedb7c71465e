/*
 * Drives a home screen's VPN connect flow as a ViewModel. It merges repository, tunnel, account
 * and proof flows into one HomeUiState, and moves each user action through a chain of steps. Every
 * action gets an ActiveConnectionInfo from newRequest, which becomes the only live request in
 * currentRequest. Launched work checks isCurrent again after each suspension, so a request retired
 * by resetAll stops changing state. A request goes from server lookup to config build and check,
 * then to a proof attempt, an optional rules-first admission, and the tunnel start. Each step is
 * published through homeAction and waitState.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import mobile.Mobile
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.flow.combine as combineFlows

/**
 * Four nullable collaborators turn features off. A null jobScheduler means no TunnelSession, a
 * null proofSettings means no ProofMonitor, and a null connectionObserver or combine drops
 * rules-first start or draft editing. Methods that call checkNotNull(tunnel) assume a tunnel
 * exists.
 */
class VpnConnectionManager(
    val coroutineScope: AccessGuard,
    val preferencesStore: ServerRepository,
    val repositoryStore: SelectionStore,
    val networkMonitor: ConfigService,
    val fallbackPolicy: ConnectionContainer,
    val applicationScope: Any?,
    val savedStateHandle: ConfigService,
    val initialBackoffMs: suspend () -> Result<AccountInfo>,
    val maxAttemptsKey: suspend (Boolean) -> Boolean,
    proofReceiver: Flow<TunnelState>,
    proofListeners: StateFlow<AccountSnapshot>,
    proofFailureHandler: StateFlow<*>,
    val jobScheduler: TunnelController?,
    val reconnectionEvents: suspend () -> Unit,
    val tunnelController: suspend (Boolean) -> Boolean,
    val proofSettings: ProofService?,
    val connectionObserver: AlwaysOnController?,
    val proofCache: suspend () -> Unit,
    activeProofs: StateFlow<*>,
    val fallbackEnabled: () -> Boolean,
    val _cachedProofSource: () -> Boolean,
    val _cachedProofSourceType: EngineRegistry,
    attestationCallback: Flow<*>,
    proofOf: StateFlow<*>,
    val combine: OverrideStore?,
    val homeExtras: StateFlow<*>,
    val retryWithBackoff: () -> Boolean,
    val healthCheck: suspend () -> Boolean,
) : ViewModel() {

    /**
     * Used only to run buildCheckedConfig in prepareConfig, so config building and checking stay
     * off the main thread.
     */
    val ioContext: CoroutineDispatcher = Dispatchers.IO

    /**
     * These four hooks are empty lambdas, so the throwables passed to them go nowhere. What the
     * user sees comes only from the notice and errorState writes made next to each call.
     */
    val logStatusError: (Throwable) -> Unit = { }

    val logAccountEvent: (Any?) -> Unit = { }

    val logFailure: (Throwable) -> Unit = { }

    val logConfigError: (Throwable) -> Unit = { }

    /**
     * Monotonic time, read only when HomeRules.startState computes a gate. Proof deadlines use
     * clock below instead, so they follow the wall clock.
     */
    val elapsedClock: () -> Long = { SystemClock.elapsedRealtime() }

    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Wrapped in SerialContext wherever admission or proof state is written from a background
     * coroutine, as in retireProof and prepareProof.
     */
    val workContext: CoroutineDispatcher = Dispatchers.Default

    val rulesFirstEnabled: Boolean = true

    /**
     * The repository selection, re-emitted each time the draft store's state changes when combine
     * is present.
     */
    val settingsFlow: Flow<SelectionState>

    val serverListState: StateFlow<ServerListState>

    /**
     * An eagerly started snapshot of settingsFlow. It lets non-suspending handlers such as
     * isLocked and onGroupSelected read settings at once.
     */
    val connectionSettings: StateFlow<SelectionState>

    val busy = MutableStateFlow(false)

    val menuOpen = MutableStateFlow(false)

    val sheetOpen = MutableStateFlow(false)

    /**
     * Holds a single user-facing notice. dismissErrors clears it only when it is an ErrorNotice,
     * so wait, offline and info notices survive error dismissal.
     */
    val notice = MutableStateFlow<Any?>(null)

    val errorState = MutableStateFlow<ConnectError?>(null)

    /**
     * The step in progress. AwaitingStart means a proof is required before start, ReadyStart
     * carries a built config, and StopRequested marks a stop. isCurrentAction compares against
     * this value by identity.
     */
    val homeAction = MutableStateFlow<HomeAction?>(null)

    /**
     * scheduleReset writes a fresh Any each time, so every reset emits a distinct value even when
     * called twice in a row.
     */
    val resetToken = MutableStateFlow<Any?>(null)

    /**
     * The single live request. It is set inside newRequest and cleared only by resetAll. All
     * checks compare it by identity, so an equal but different request never counts as current.
     */
    val currentRequest = AtomicReference<ActiveConnectionInfo?>(null)

    /**
     * Set by PickLocation while a location switch stops and restarts the tunnel. Both resetAll and
     * startTunnel mark it cancelled before dropping it.
     */
    val pendingMarker = MutableStateFlow<SwitchTicket?>(null)

    /**
     * While armed, startConnect will not start the connection observer. startRulesFirst disarms it
     * once a rules-first engine has reached a connected state.
     */
    val rulesFirstFlag = RetryLatch { }

    /**
     * The latest proof result. PickLocation reads its country to skip a restart, and retireProof
     * nulls it on the serialized work context.
     */
    val admission = MutableStateFlow<ProofResult?>(null)

    /**
     * Null whenever proofSettings is null. Admission waits then report false, and marker and
     * recovery flows fall back to constant nulls.
     */
    val admissionTracker: ProofMonitor?

    val requestCounter = SequenceCounter(19)

    /**
     * AwaitingProof makes isBusy true and blocks Toggle and PickLocation. TimedOut keeps errors on
     * screen, because dismissErrorsUnlessTimedOut and Dismiss both skip it.
     */
    val waitState = MutableStateFlow(ProofPhase.Idle)

    /**
     * The account snapshot taken when a proof wait begins. Every path that ends or resets a wait
     * clears it.
     */
    val accountAtWait = AtomicReference<AccountSnapshot?>(null)

    /**
     * Remembers which request had its proof wait expired by expireProofWait. beginProofWait and
     * resetAll clear it.
     */
    val expiredRequest = AtomicReference<ActiveConnectionInfo?>(null)

    val accountState: StateFlow<AccountSnapshot>

    /**
     * Non-null only when the incoming tunnel flow is already a StateFlow. Otherwise vpnState below
     * is the only stateful view of it.
     */
    val vpnSource: StateFlow<*>?

    val vpnState: StateFlow<TunnelState>

    /**
     * Exists only when jobScheduler is non-null. isTunnelActive, stopThen and requireProofIfNeeded
     * all treat a null tunnel as "nothing running".
     */
    val tunnel: TunnelSession?

    val actionState: StateFlow<HomeAction?>

    /**
     * At most one queued server switch. It is consumed by compareAndSet in startPendingSwitch, so
     * two concurrent triggers cannot both launch it.
     */
    val pendingSwitch = AtomicReference<QueuedSwitch?>(null)

    /**
     * Derived from vpnState. Its startMode decides whether a queued switch may start now or needs
     * a stop first.
     */
    val linkState: StateFlow<StartGate>

    val banner = MutableStateFlow<Any?>(Banners.EMPTY)

    /**
     * Incremented by each Rescan. It has no other writer.
     */
    val refreshCount = MutableStateFlow(0)

    val pendingTarget = AtomicReference<Any?>(null)

    val uiState: StateFlow<HomeUiState>

    var pendingCallback: ((Any?) -> Any?)? = null

    var resetJob: Job? = null

    var requestJob: Job? = null

    /**
     * The request whose launch has begun but has not yet reached startTunnel. While it is set,
     * isBusy reports true.
     */
    var launchingRequest: ActiveConnectionInfo? = null

    var launchJob: Job? = null

    var secondaryJob: Job? = null

    var recoveryJob: Job? = null

    var lastConnectAction: StartRequest? = null

    /**
     * Set together with rulesFirstRun when startTunnel begins. tryRecovery compares the current
     * request with it to detect a recovery-originated run.
     */
    var tunnelRequest: ActiveConnectionInfo? = null

    var rulesFirstRun: ProofPlan? = null

    /**
     * The only proof attempt that isCurrentAction accepts for a ReadyStart. retireProof clears it.
     */
    var proofAttempt: ProofAttempt? = null

    var proofDeadline: Long? = null

    var proofJob: Job? = null

    var waitJob: Job? = null

    /**
     * Written by verifyRecovery and consumed once by startTunnel. It only applies when its request
     * is the one being started; otherwise startTunnel discards it.
     */
    var freshTicket: TaggedPair? = null

    var extraJob: Job? = null

    init {
        // Every derived flow below is built once here. The StateFlows use Eagerly sharing, so
        // their value is filled before any UI subscribes.
        val servers = preferencesStore.servers
        var settings: Flow<SelectionState> = repositoryStore.selection
        // The combined flow passes the selection through unchanged. Draft changes only force a
        // re-emission.
        if (combine != null) {
            settings = combineFlows(settings, combine.state) { current, _ -> current }
        }
        settingsFlow = settings
        // withFallback turns an upstream error into one default emission and then completes, so
        // the StateFlow keeps that default from then on.
        serverListState = withFallback(servers, ServerListState())
            .stateIn(viewModelScope, SharingStarted.Eagerly, ServerListState())
        connectionSettings = withFallback(settingsFlow, SelectionState())
            .stateIn(viewModelScope, SharingStarted.Eagerly, SelectionState())
        admissionTracker = if (proofSettings != null) {
            ProofMonitor(_cachedProofSourceType, proofSettings, viewModelScope, clock, workContext, proofCache)
        } else {
            null
        }
        // flowOf(null) keeps the combine emitting when there is no tracker. A combine waits for
        // every input to emit once.
        val markerStates = admissionTracker?.markerState ?: flowOf(null)
        val admissionWithMarker = combineFlows(admission, markerStates) { info, state -> info to state }
        accountState = proofListeners.stateIn(viewModelScope, SharingStarted.Eagerly, AccountSnapshot.Empty)
        // vpnSource is the same flow when it is already a StateFlow. Otherwise it is null.
        vpnSource = proofReceiver as? StateFlow<*>
        vpnState = proofReceiver.stateIn(viewModelScope, SharingStarted.Eagerly, TunnelIdle)
        tunnel = if (jobScheduler != null) {
            TunnelSession(jobScheduler, viewModelScope, attestationCallback, elapsedClock, clock, workContext, viewModelScope)
        } else {
            null
        }
        // distinctUntilChanged on both inputs stops identical draft or session values from
        // retriggering the home inputs.
        val selection = combineFlows(
            proofOf.distinctUntilChanged(),
            coroutineScope.activeSessions.distinctUntilChanged(),
        ) { draft, sessions -> draft to sessions }
        val tunnelStates: Flow<TunnelState> = tunnel?.state ?: flowOf(TunnelState())
        // Only tunnelState survives. The other four flows act as triggers that re-emit whenever a
        // selection, action, admission or switch marker changes.
        val homeInputs = combineFlows(selection, tunnelStates, homeAction, admissionWithMarker, pendingMarker) { _, tunnelState, _, _, _ ->
            tunnelState
        }
        actionState = homeAction.asStateFlow()
        // The gate is recomputed when vpnState or proofFailureHandler emits, using the monotonic
        // time of that moment. Until the first emission it reads GatePending.
        linkState = combineFlows(vpnState, proofFailureHandler) { vpn, _ -> HomeRules.startState(vpn, elapsedClock()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, GatePending)
        viewModelScope.launch(workContext) { }
        if (tunnel != null) {
            viewModelScope.launch(SerialContext(workContext)) { }
        }
        if (admissionTracker != null && tunnel != null) {
            viewModelScope.launch(SerialContext(workContext)) { }
        }
        viewModelScope.launch { }
        // Each distinct switch order calls startPendingSwitch. A switch queued while the gate said
        // stop first therefore starts once the gate changes.
        val switchOrders = linkState.map { switchOrderFor(it) }.distinctUntilChanged()
        viewModelScope.launch { switchOrders.collect { startPendingSwitch() } }
        // Emits once, so the home combine has one ticker value and does not recompute on a timer.
        val ticker = flow { emit(Unit) }
        val home = combineFlows(linkState, accountState, ticker, vpnState) { link, _, _, _ ->
            HomeUiState(null).copy(link = link)
        }
        // Every input falls back to an empty default on error, so one failing source cannot end
        // the whole home state.
        val base = combineFlows(
            home,
            withFallback(servers, ServerListState()),
            withFallback(settingsFlow, SelectionState()),
            withFallback(networkMonitor.states, ConfigServiceState()),
            homeInputs,
        ) { state, _, _, _, _ -> state }
        val recoveryStates = admissionTracker?.recoveryState ?: flowOf(null)
        val ready = connectionObserver?.readyFlow ?: flowOf(false)
        val allowed = connectionObserver?.allowedFlow ?: flowOf(false)
        val details = combineFlows(
            errorState,
            recoveryStates,
            activeProofs,
            combineFlows(ready, allowed) { isReady, isAllowed -> isReady to isAllowed },
            resetToken,
        ) { _, _, _, _, _ -> Unit }
        val flags = combineFlows(busy, menuOpen, sheetOpen, notice, details) { _, _, _, _, _ -> Unit }
        // The upstream keeps running for 5 s after the last subscriber leaves, and the last value
        // never expires. Handlers that read uiState.value while nobody collects see the last
        // computed state, or HomeUiState(null) before the first one.
        uiState = combineFlows(base, flags, banner, waitState, homeExtras) { state, _, _, _, _ -> state }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), HomeUiState(null))
    }

    companion object {
        @JvmStatic
        fun requestOf(action: StartRequest): ActiveConnectionInfo = when (action) {
            is AwaitingStart -> action.request
            is ReadyStart -> action.request
        }
    }

    /**
     * Any throwable from the listener is swallowed, so milestone reporting can never abort the
     * connect step that calls it.
     */
    private fun report(event: Milestone) {
        try {
            MilestoneLog.listener?.invoke(event, 0)
        } catch (e: Throwable) {
        }
    }

    /**
     * Returns None unless the current request is still live. A tunnel in Protected phase gives
     * InRequest even if a proof was also requested. Otherwise a requested proof gives
     * FreshRequest.
     */
    fun recoveryKind(tunnel: TunnelSession): RecoveryMode {
        val request = currentRequest.get()?.takeIf { isCurrent(it) } ?: return RecoveryMode.None
        val inRequest = tunnel.state.value.phase == TunnelPhase.Protected
        val proofRequested = request.recovery?.proofRequested?.value == true
        if (inRequest) {
            return RecoveryMode.InRequest
        }
        if (proofRequested) {
            return RecoveryMode.FreshRequest
        }
        return RecoveryMode.None
    }

    /**
     * The wait is bounded by deadline minus clock(). A session without a marker, or no tracker,
     * returns false at once. _cachedProofSource runs only after admission succeeds.
     */
    suspend fun awaitRulesFirstProof(session: EngineRun, deadline: Long): Boolean {
        report(Milestone.RulesFirstProofAwaited)
        val marker = session.marker ?: return false
        val tracker = admissionTracker ?: return false
        val admitted = awaitAdmission(marker, tracker.markerState, deadline - clock()) { isAdmitted(session) }
        if (!admitted) {
            return false
        }
        _cachedProofSource()
        return true
    }

    /**
     * Liveness is checked before and after the build, because building can take a while. A request
     * retired in between throws CancellationException and never reaches checkConfig. On success
     * the config string is returned only if checkConfig succeeded too.
     */
    suspend fun buildCheckedConfig(entry: Server, request: ActiveConnectionInfo): Result<String> {
        if (!isCurrent(request)) {
            throw CancellationException("retired Home request")
        }
        val built = savedStateHandle.buildConfig(entry.descriptor.toString(), Mobile.defaultOptionsJSON())
        report(if (built.isFailure) Milestone.ConfigRejected else Milestone.ConfigBuilt)
        if (!isCurrent(request)) {
            throw CancellationException("retired Home request")
        }
        // A build failure returns early, so checkConfig only ever sees a built config.
        val config = built.getOrElse { return Result.failure(it) }
        val checked = savedStateHandle.checkConfig(config)
        report(if (checked.isFailure) Milestone.CheckRejected else Milestone.ConfigChecked)
        return checked.map { config }
    }

    /**
     * Expires a proof wait only when the tunnel is neither connecting nor recovering and the gate
     * is open. expiredRequest is set before the compareAndSet. If another writer has already left
     * AwaitingProof, the mark is rolled back, but only if it still names this request.
     */
    fun expireProofWait() {
        val phase = tunnel?.state?.value?.phase
        if (phase != TunnelPhase.Connecting && phase != TunnelPhase.Recovering && linkState.value is GateOpen) {
            val request = currentRequest.get()
            if (request != null && isCurrent(request) && waitState.value == ProofPhase.AwaitingProof) {
                expiredRequest.set(request)
                if (!waitState.compareAndSet(ProofPhase.AwaitingProof, ProofPhase.Idle)) {
                    expiredRequest.compareAndSet(request, null)
                } else {
                    accountAtWait.set(null)
                    waitJob?.cancel()
                    waitJob = null
                }
            }
        }
    }

    /**
     * A live recovery is needed before the health check runs. check.stillWanted is tested after
     * the check, because the health call suspends and the probe may have been dropped meanwhile.
     */
    suspend fun verifyRecovery(tunnel: TunnelSession, tracker: ProofMonitor, check: ProbeRequest) {
        if (recoveryKind(tunnel) == RecoveryMode.None) {
            return
        }
        val healthy = try {
            healthCheck()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (!check.stillWanted()) {
            return
        }
        // An unhealthy result reschedules the pending probe. The next run is due after the current
        // backoff, while the stored backoff doubles up to 300000 ms. With backoff 160000, the
        // target is now+160000 and the next backoff is 300000. The sum saturates at Long.MAX_VALUE
        // instead of overflowing.
        if (!healthy) {
            val pending = tracker.pending.value ?: return
            val backoff = tracker.backoffMs
            tracker.backoffMs = min(2L * backoff, 300000L)
            val now = tracker.clock()
            tracker.target.value = ProbeTarget(
                pending.session,
                pending.country,
                pending.onReady,
                if (now <= Long.MAX_VALUE - backoff) now + backoff else Long.MAX_VALUE,
            )
            return
        }
        // The kind is read again because the tunnel may have changed phase during the health call.
        // If the recovery vanished, the tunnel is failed.
        when (recoveryKind(tunnel)) {
            RecoveryMode.None -> tunnel.fail(Milestone.RecoveryHealthProofFailed, true)
            RecoveryMode.FreshRequest -> {
                val serverName = tunnel.profile?.server?.name ?: return
                // Opens a fresh request tagged with the server name for startTunnel. If a proof
                // wait is set up but its action cannot be completed, or no wait is set up, the
                // fresh request is reset. That only happens while it is still current.
                if (runCatching { retryWithBackoff() }.getOrDefault(false)) {
                    val request = newRequest() ?: return
                    freshTicket = TaggedPair(19, request, serverName)
                    val wait = if (requireProofIfNeeded(request)) homeAction.value as? AwaitingStart else null
                    if ((wait == null || !completeAction(wait, true) { }) && currentRequest.get() === request) {
                        stopAndReset()
                    }
                }
            }
            RecoveryMode.InRequest -> Unit
        }
    }

    /**
     * Cancellation is rethrown so a cancelled caller stays cancelled. Any other failure is logged
     * and turned into null.
     */
    suspend fun loadPreflight(): AccountInfo? {
        return try {
            initialBackoffMs().getOrThrow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logFailure(e)
            null
        }
    }

    /**
     * A wait of zero or fewer seconds is ignored, but a cooldown is shown whatever its length. A
     * null status means nothing to report.
     */
    fun handleAccountStatus(status: AccountStatus?) {
        when (status) {
            null, AccountOk -> Unit
            is AccountWait -> if (status.seconds > 0) {
                notice.value = WaitNotice(status.seconds)
            }
            is AccountCooldown -> notice.value = WaitNotice(status.seconds)
            is AccountError -> {
                logAccountEvent(status.info)
                notice.value = ErrorNotice(status.error)
            }
        }
    }

    /**
     * Only IOException is caught and turned into an ErrorNotice(null) with a null result. Other
     * exceptions, cancellation included, reach the caller.
     */
    suspend fun runStatusCheck(block: suspend () -> AccountStatus?): AccountStatus? {
        return try {
            block()
        } catch (e: IOException) {
            logAccountEvent(e)
            notice.value = ErrorNotice(null)
            null
        }
    }

    fun onStatusIoError(e: IOException) {
        logStatusError(e)
        notice.value = OfflineNotice
    }

    /**
     * The proof wait starts before the config build, so the UI shows waiting while the IO work
     * runs. A CancellationException from a retired request escapes withContext and ends the
     * launching coroutine.
     */
    suspend fun prepareConfig(entry: Server, request: ActiveConnectionInfo) {
        if (!isCurrent(request)) {
            return
        }
        beginProofWait(request)
        val result = withContext(ioContext) { buildCheckedConfig(entry, request) }
        // The ReadyStart carries no proof attempt yet. isCurrentAction accepts it as long as the
        // request stays current.
        result.onSuccess { config ->
            if (isCurrent(request)) {
                homeAction.value = ReadyStart(config, request, null, entry.id, entry.region, entry.endpoint)
            }
        }
        val error = result.exceptionOrNull()
        // A failure tears down the whole request before showing CONFIG_INVALID, so the error is
        // not cleared by a later stale step.
        if (error != null && isCurrent(request)) {
            stopAndReset()
            logConfigError(error)
            val code = ErrorCode.CONFIG_INVALID
            errorState.value = ConnectError(code)
            notice.value = ErrorNotice(code)
        }
    }

    /**
     * Same error policy as loadPreflight: cancellation propagates, and any other failure is logged
     * and read as false.
     */
    suspend fun runCheck(flag: Boolean): Boolean {
        return try {
            maxAttemptsKey(flag)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logFailure(e)
            false
        }
    }

    /**
     * Returns the current attempt's session only when it carries an admission marker.
     */
    fun currentMarkedSession(): EngineRun? {
        val session = proofAttempt?.session
        if (session != null && session.marker != null) {
            return session
        }
        return null
    }

    /**
     * While the draft is being edited, only the draft changes and its country is cleared. The
     * repository is untouched. editing is tested again inside update, because the draft may leave
     * editing mode between the read and the write.
     */
    suspend fun selectServer(serverId: String?) {
        val draft = combine
        if (draft != null && draft.state.value?.editing == true) {
            draft.mutableState.update {
                if (it.editing) it.copy(selection = it.selection.copy(countryCode = null, serverId = serverId)) else it
            }
        } else {
            repositoryStore.selectServer(null, serverId)
        }
    }

    /**
     * Writes to the draft while it is being edited. Otherwise the choice is persisted through the
     * repository.
     */
    suspend fun rememberServer(serverId: String) {
        val draft = combine
        if (draft != null && draft.state.value?.editing == true) {
            draft.selectServer(serverId)
            return
        }
        repositoryStore.saveServer(serverId)
    }

    /**
     * A blocked group or a stale request returns at once. After each suspension (settings,
     * servers, selection write) the request is checked again, so a reset in between stops the
     * switch.
     */
    suspend fun resolveAndConnect(groupId: String?, request: ActiveConnectionInfo) {
        if (!isCurrent(request) || ServerRules.isBlocked(groupId)) {
            return
        }
        if (waitState.value == ProofPhase.AwaitingProof) {
            clearProofWait()
        }
        val settings = settingsFlow.first()
        if (!isCurrent(request)) {
            return
        }
        // autoSwitch is true when the effective profile is blocked. In that case even an unchanged
        // target is queued as a switch once the gate is open.
        val autoSwitch = ServerRules.isBlocked(settings.override ?: settings.profile)
        val servers = preferencesStore.servers.first()
        val available = HomeRules.serversFor(servers, settings)
        if (!isCurrent(request)) {
            return
        }
        val current = available.firstOrNull { it.id == settings.selectedServerId }
        val hintCountry = settings.hint?.takeIf { it.kind == "country" }?.value
        var country = current?.country ?: ""
        // Country falls back from the current server to a country hint, then to the one HomeRules
        // derives. It ends at "" when none applies.
        if (country.isBlank()) {
            country = hintCountry ?: HomeRules.defaultCountry(servers, settings) ?: ""
        }
        val currentName = current?.name
        // Candidates in the group are ordered by three keys, false before true: same country
        // first, then same name as the current server, then id. For country "DE", a German server
        // beats an Austrian one even when only the Austrian one shares the current name.
        var target = if (groupId != null) {
            available.filter { it.group == groupId }
                .minWithOrNull(compareBy({ it.country != country }, { it.name != currentName }, { it.id }))
        } else {
            null
        }
        if (target == null) {
            target = current
        }
        runForRequest(request) { selectServer(groupId) }
        if (!isCurrent(request)) {
            return
        }
        val chosen = target
        // Staying on the same server normally does nothing. Only the autoSwitch case still queues
        // a reconnect.
        if (chosen == null || chosen.id == current?.id) {
            if (autoSwitch && chosen != null && uiState.value.gate is GateOpen) {
                queueSwitch(chosen, request)
            }
            return
        }
        runForRequest(request) { rememberServer(chosen.id) }
        if (isCurrent(request) && uiState.value.gate is GateOpen) {
            queueSwitch(chosen, request)
        }
    }

    /**
     * A missing selection or a stale request gives null, and callers then skip prepareConfig.
     */
    suspend fun findSelectedServer(request: ActiveConnectionInfo): Server? {
        val selectedId = settingsFlow.first().selectedServerId
        if (selectedId == null || !isCurrent(request)) {
            return null
        }
        return findServer(selectedId, request)
    }

    /**
     * Only HTTP 409 with one of these two codes is mapped. Every other ApiException, and every
     * non-API error, gives the caller's fallback.
     */
    fun mapConnectError(e: Exception, fallback: ErrorCode): ErrorCode {
        if (e is ApiException) {
            val code = e.code
            if (e.status == 409) {
                if (code == "CONNECTION_LIMIT_REACHED") {
                    return ErrorCode.CONNECTION_LIMIT_REACHED
                }
                if (code == "CONNECTION_BUSY") {
                    return ErrorCode.CONNECTION_BUSY
                }
            }
        }
        return fallback
    }

    /**
     * Each call clears retryRequested and closes the active engine of the previous rules-first
     * session. If that session's marker is still pending or admitted, it waits for proofCache
     * within the remaining time. A deadline already past makes withTimeoutOrNull return null at
     * once.
     */
    suspend fun startConnect(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        config: String,
        descriptor: String?,
        run: ProofPlan,
        deadline: Long,
    ): Boolean {
        run.retryRequested = false
        val session = run.sessions.lastOrNull()
        if (session != null) {
            closeActiveSession(session)
            val timeout = deadline - clock()
            when (session.marker?.state?.value) {
                null -> Unit
                AdmissionState.Pending, AdmissionState.Admitted -> withTimeoutOrNull(timeout) { proofCache() }
                AdmissionState.Rejected, AdmissionState.Expired -> Unit
            }
        }
        // The observer starts only for a plain request: no recovery link, no origin, rules
        // present, fallback enabled and the latch not armed. Once started, the request takes the
        // rules-first path below; otherwise a direct proof attempt without a marker is made.
        if (!run.shouldUseRulesFirst()) {
            val observer = connectionObserver
            val started = if (observer == null) {
                false
            } else {
                val hasLink = request.recovery != null
                val hasOrigin = request.origin != null
                val hasRules = profile.rules != null
                val enabled = fallbackEnabled()
                val suppressed = rulesFirstFlag.armed.get()
                if (!hasLink && !hasOrigin && hasRules && enabled && !suppressed) observer.start() else false
            }
            if (!started) {
                return startProofAttempt(request, profile, config, descriptor, deadline, null) != null
            }
        }
        return startRulesFirst(request, profile, config, descriptor, run, deadline)
    }

    /**
     * Returns null when the guard gives no token, or when registration throws
     * CancellationException. Otherwise the new request replaces currentRequest before the hint and
     * hook run, so the hook already sees it as current.
     */
    fun newRequest(
        source: RequestOrigin? = null,
        hint: LocationTarget? = null,
        link: RecoveryHandle? = null,
        hook: ManagerCallback? = null,
    ): ActiveConnectionInfo? {
        val token = coroutineScope.newToken() ?: return null
        val request = ActiveConnectionInfo(token, source, link)
        return try {
            request.withRegistry(coroutineScope) {
                currentRequest.set(request)
                // The hint, when given, becomes the selection's location; hook is told of the request.
                if (hint != null) repositoryStore.selectLocation(hint)
                hook?.invoke(request)
                request
            }
        } catch (e: CancellationException) {
            null
        }
    }

    /**
     * Automatic connect needs rules-first ready, nothing busy, a non-transient link and both the
     * VPN and tunnel at rest. A null tunnel phase counts as at rest.
     */
    fun canAutoConnect(): Boolean {
        val vpn = vpnState.value
        val phase = tunnel?.state?.value?.phase
        return uiState.value.rulesFirst.isReady() && !isBusy() && !uiState.value.link.isTransient() &&
            (vpn == TunnelIdle || vpn is TunnelFailed) &&
            (phase == null || phase == TunnelPhase.Idle || phase == TunnelPhase.Failed)
    }

    /**
     * The tunnel is stopped only when active, but state is always reset with the wait cleared.
     */
    fun stopAndReset() {
        if (isTunnelActive()) {
            tunnel?.stop()
        }
        resetAll(true)
    }

    /**
     * Unconditionally ends any proof wait, unlike expireProofWait, which checks gate and phase
     * first.
     */
    fun clearProofWait() {
        waitState.value = ProofPhase.Idle
        accountAtWait.set(null)
        waitJob?.cancel()
        waitJob = null
    }

    /**
     * Settings and the server list are read in two suspensions. Liveness is checked after each, so
     * a server is returned only to a request still current.
     */
    suspend fun findServer(serverId: String, request: ActiveConnectionInfo): Server? {
        if (!isCurrent(request)) {
            return null
        }
        val settings = settingsFlow.first()
        if (!isCurrent(request)) {
            return null
        }
        val servers = preferencesStore.servers.first()
        val available = HomeRules.serversFor(servers, settings)
        if (isCurrent(request)) {
            return available.firstOrNull { it.id == serverId }
        }
        return null
    }

    /**
     * Only an ErrorNotice is cleared. Wait, offline or info notices stay visible.
     */
    fun dismissErrors(clearWait: Boolean) {
        if (clearWait) {
            clearProofWait()
        }
        errorState.value = null
        if (notice.value is ErrorNotice) {
            notice.value = null
        }
    }

    /**
     * A TimedOut wait keeps its error on screen. Anything else clears errors and the wait.
     */
    fun dismissErrorsUnlessTimedOut() {
        if (waitState.value != ProofPhase.TimedOut) {
            dismissErrors(true)
        }
    }

    /**
     * The callback runs only while the action is still the current homeAction for a live request.
     * The return value tells the caller whether it ran.
     */
    fun completeAction(action: StartRequest, flag: Boolean, callback: (Any?) -> Unit): Boolean {
        return try {
            requestOf(action).withRegistry(coroutineScope) {
                val current = isCurrentAction(action)
                if (current) {
                    callback(flag)
                }
                current
            }
        } catch (e: CancellationException) {
            false
        }
    }

    /**
     * Locked servers are ignored. If a wait or active tunnel must first be stopped, stopThen
     * re-invokes this method afterwards and returns true, so no second request is made here.
     */
    fun onServerSelected(serverId: String) {
        if (isLocked(serverId)) {
            return
        }
        val link = uiState.value.link
        if (link !is GateClosed && !uiState.value.gate.isTransient() && !isBusy() &&
            !stopThen { onServerSelected(serverId) }
        ) {
            val request = newRequest() ?: return
            launchRequest(request) {
                findServer(serverId, request)?.let { prepareConfig(it, request) }
            }
        }
    }

    /**
     * Blocked groups are rejected. With no group, a blocked effective profile is rejected too,
     * since there would be nothing to resolve.
     */
    fun onGroupSelected(serverId: String, groupId: String?, source: RequestOrigin?) {
        if (uiState.value.gate is GateClosed || ServerRules.isBlocked(groupId)) {
            return
        }
        if (groupId == null) {
            val settings = connectionSettings.value
            if (ServerRules.isBlocked(settings.override ?: settings.profile)) {
                return
            }
        }
        // Same stop-then-retry pattern as onServerSelected. Errors are cleared only when the new
        // request was actually created.
        if (!isLocked(serverId) && !stopThen { onGroupSelected(serverId, groupId, source) }) {
            val request = newRequest(source) ?: return
            dismissErrorsUnlessTimedOut()
            launchRequest(request) { resolveAndConnect(groupId, request) }
        }
    }

    /**
     * Runs only when the gate allows an immediate start. The compareAndSet gives the switch to
     * exactly one caller, and a request retired meanwhile is dropped after it has left the queue.
     */
    fun startPendingSwitch() {
        if (linkState.value.startMode() == StartGateMode.START_NOW) {
            val pending = pendingSwitch.get() ?: return
            val request = pending.request
            if (pendingSwitch.compareAndSet(pending, null)) {
                if (!isCurrent(request)) {
                    return
                }
                launchRequest(request) {
                    findServer(pending.serverId, request)?.let { prepareConfig(it, request) }
                }
            }
        }
    }

    /**
     * Errors are shown only while the action is still current, so failures of a superseded attempt
     * stay silent.
     */
    fun failAction(action: StartRequest, error: ConnectError) {
        try {
            requestOf(action).withRegistry(coroutineScope) {
                if (isCurrentAction(action)) {
                    errorState.value = ConnectError(error)
                    notice.value = ErrorNotice(error)
                }
            }
        } catch (e: CancellationException) {
        }
    }

    /**
     * Any of four signals blocks new starts: a launch in flight, a queued switch, a start action
     * pending, or a proof wait.
     */
    fun isBusy(): Boolean {
        return launchingRequest != null || pendingSwitch.get() != null ||
            homeAction.value is StartRequest || waitState.value == ProofPhase.AwaitingProof
    }

    /**
     * An Admitted marker alone is not enough: the tracker must also hold a valid admission for
     * this session.
     */
    fun isAdmitted(session: EngineRun): Boolean {
        val state = session.marker?.state?.value
        if (state == AdmissionState.Admitted) {
            val info = admissionTracker?.admissionFor(session)
            if (info != null && info.isValid()) {
                return true
            }
        }
        return false
    }

    /**
     * True when the action's request is the one handed to startTunnel and the action carries a
     * proof attempt.
     */
    fun hasAttempt(action: ReadyStart): Boolean {
        return tunnelRequest === requestOf(action) && action.attempt != null
    }

    fun confirmAction(action: StartRequest): Boolean {
        return try {
            requestOf(action).withRegistry(coroutineScope) { isCurrentAction(action) }
        } catch (e: CancellationException) {
            false
        }
    }

    /**
     * Only applies when the server list belongs to the selected region. In that case, a server is
     * locked when ServerRules finds its protocol and minimum version incompatible; an unknown id
     * is not locked.
     */
    fun isLocked(serverId: String): Boolean {
        val servers = serverListState.value
        val settings = connectionSettings.value
        if (!settings.region.isBlank() && servers.region == settings.region) {
            val entry = servers.entries.firstOrNull { it.id == serverId } ?: return false
            return !ServerRules.isCompatible(entry.protocol, entry.minVersion)
        }
        return false
    }

    /**
     * The job starts lazily and only after launchJob is assigned. viewModelScope may run the block
     * synchronously, and a resetAll inside it must cancel this very job.
     */
    fun launchRequest(request: ActiveConnectionInfo, block: suspend () -> Unit) {
        if (!isCurrent(request)) {
            return
        }
        launchingRequest = request
        val job = viewModelScope.launch(start = CoroutineStart.LAZY) { block() }
        launchJob = job
        job.start()
    }

    fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * A ReadyStart with an attempt also needs that attempt to be the current, still-valid
     * proofAttempt. A ReadyStart without one needs only the identity and liveness checks.
     */
    fun isCurrentAction(action: StartRequest): Boolean {
        val request = requestOf(action)
        val attempt = (action as? ReadyStart)?.attempt
        return homeAction.value === action && isCurrent(request) &&
            (attempt == null || attempt === proofAttempt && attempt.isValid())
    }

    fun onEvent(event: HomeAction) {
        when (event) {
            // Cancel stops the tunnel without checking its phase, then resets and forces a
            // StopRequested with keep set.
            HomeAction.Cancel -> if (uiState.value.canCancel) {
                tunnel?.stop()
                resetAll(true)
                dismissErrors(false)
                showReset(true)
            }
            HomeAction.Toggle -> {
                // A toggle on a live rules-first marker, owned by the tunnel or by a pending
                // switch, counts as a stop request.
                val marker = uiState.value.rulesFirst.marker
                if (marker != null) {
                    val tunnelMarker = tunnel?.state?.value?.marker
                    if ((marker === tunnelMarker || marker === pendingMarker.value) && marker.isActive()) {
                        stopAndReset()
                        scheduleReset()
                        return
                    }
                }
                val rulesFirst = uiState.value.rulesFirst
                // A second toggle while stopping with a stop already requested forces the full
                // teardown and clears the observer's pending flag.
                if (rulesFirst.stage == ConnectionPhase.Stopping && rulesFirst.stopRequested) {
                    connectionObserver?.pending?.value = false
                    pendingSwitch.set(null)
                    tunnel?.stop()
                    resetAll(true)
                    dismissErrors(false)
                    scheduleReset()
                    return
                }
                val enabled = uiState.value.rulesFirst.enabled
                val stage = uiState.value.rulesFirst.stage
                val observerActive = connectionObserver != null && connectionObserver.active
                // An active observer or a connected rules-first stage means the toggle
                // disconnects.
                if (observerActive ||
                    enabled && (stage == ConnectionPhase.ConnectedUnverified || stage == ConnectionPhase.Protected)
                ) {
                    connectionObserver?.pending?.value = false
                    dismissErrorsUnlessTimedOut()
                    pendingSwitch.set(null)
                    stopAndReset()
                    scheduleReset()
                    return
                }
                var link = uiState.value.link
                // A managed or on connection whose gate still reads closed while the VPN is up
                // gets a fresh gate, so the toggle acts on the real state.
                if ((uiState.value.managed || uiState.value.connection.isOn) && link == GateClosed &&
                    vpnState.value == TunnelUp
                ) {
                    link = HomeRules.startState(vpnState.value, elapsedClock())
                }
                if (link !is GateClosed && !link.isTransient() && waitState.value != ProofPhase.AwaitingProof) {
                    val connected = link is GateOpen
                    if (connected || !isBusy()) {
                        val noServer = if (!connected) {
                            val settings = connectionSettings.value
                            ServerRules.isBlocked(settings.override ?: settings.profile)
                        } else {
                            false
                        }
                        // A blocked profile stops a new connect unless rules-first is enabled. An
                        // open gate always means disconnect.
                        if (!noServer || uiState.value.rulesFirst.enabled) {
                            dismissErrorsUnlessTimedOut()
                            pendingSwitch.set(null)
                            if (connected) {
                                stopAndReset()
                                scheduleReset()
                                return
                            }
                            if (!uiState.value.autoConnect || uiState.value.rulesFirst.enabled) {
                                val request = newRequest(
                                    hook = if (uiState.value.connection.isOn) ManagerCallback(this, 0) else null,
                                )
                                // When a proof is required, the AwaitingStart stays in place and
                                // nothing else happens here. Otherwise, without auto-connect and
                                // with a usable profile, the selected server is connected, else
                                // the new request is dropped again.
                                if (request != null && !requireProofIfNeeded(request)) {
                                    if (!uiState.value.autoConnect && !noServer) {
                                        launchRequest(request) {
                                            findSelectedServer(request)?.let { prepareConfig(it, request) }
                                        }
                                        return
                                    }
                                    stopAndReset()
                                    return
                                }
                            }
                        }
                    }
                }
            }
            HomeAction.Dismiss -> if (waitState.value != ProofPhase.TimedOut) {
                dismissErrors(false)
            }
            // Permission denial tears the attempt down first, so the error is not overwritten by a
            // later stale step.
            HomeAction.PermissionDenied -> {
                stopAndReset()
                val code = ErrorCode.VPN_PERMISSION_DENIED
                errorState.value = ConnectError(code)
                notice.value = ErrorNotice(code)
            }
            HomeAction.Opened, HomeAction.Paused, HomeAction.Resumed -> Unit
            is HomeAction.SwitchLocation -> {
                val rulesFirst = uiState.value.rulesFirst
                if (rulesFirst.enabled && canAutoConnect()) {
                    // An invalid hint is dropped silently. A country hint must name one of the
                    // rules-first countries.
                    val hint = runCatching { event.hint.also { it.validate() } }.getOrNull()
                    if (hint != null && (hint.kind != "country" || rulesFirst.countries.contains(hint.value))) {
                        dismissErrors(true)
                        launchTask {
                            val request = newRequest(hint = hint)
                            if (request != null) {
                                findSelectedServer(request)?.let { prepareConfig(it, request) }
                            }
                        }
                    }
                }
            }
            is HomeAction.PickLocation -> {
                val rulesFirst = uiState.value.rulesFirst
                val vpn = vpnState.value
                if (rulesFirst.enabled && rulesFirst.acceptsHints && !isBusy() && vpn != TunnelStarting && vpn != TunnelStopping) {
                    // A country must match an available server's country, compared after
                    // uppercasing in the root locale. Country "FR" matches a server with "fr".
                    val hint = runCatching { event.hint.also { it.validate() } }.getOrNull() ?: return
                    val country = hint.value
                    val available = HomeRules.serversFor(serverListState.value, connectionSettings.value)
                    if (available.isEmpty()) {
                        return
                    }
                    if (country != null && available.none { it.country.uppercase(Locale.ROOT) == country }) {
                        return
                    }
                    val request = currentRequest.get()
                    // If the VPN is up and the valid admission already covers this country, only
                    // the config is rebuilt for the current request, with no restart.
                    if (country != null && vpn == TunnelUp) {
                        val admittedCountry = admission.value?.takeIf { it.isValid() }?.country
                        if (admittedCountry == country && request != null && isCurrent(request)) {
                            launchTask { findSelectedServer(request)?.let { prepareConfig(it, request) } }
                            return
                        }
                    }
                    // The stop job is started before the new request replaces the current one. The
                    // launch below joins it, so the config is prepared only after the old tunnel
                    // has stopped.
                    val stopping = if (isTunnelActive()) tunnel?.stop() else null
                    val fresh = newRequest(hint = hint) ?: return
                    // The ticket stays current only while the fresh request is live, so a later
                    // reset disowns it.
                    pendingMarker.value = SwitchTicket { isCurrent(fresh) }
                    waitState.value = ProofPhase.AwaitingProof
                    if (stopping == null && vpn == TunnelUp) {
                        showReset(false)
                    }
                    launchRequest(fresh) {
                        stopping?.join()
                        findSelectedServer(fresh)?.let { prepareConfig(it, fresh) }
                    }
                }
            }
            is HomeAction.Record -> EventLog.record(event.event)
            is HomeAction.ChooseProfile -> if (!ServerRules.isBlocked(event.profile)) {
                if (uiState.value.gate !is GateClosed && !stopThen { onEvent(event) }) {
                    val request = newRequest() ?: return
                    launchRequest(request) {
                        findServer(event.serverId, request)?.let { prepareConfig(it, request) }
                    }
                }
            }
            // Both reload paths run a status check whose block returns null, so
            // handleAccountStatus sees null unless an IOException occurs.
            HomeAction.Reload -> viewModelScope.launch { handleAccountStatus(runStatusCheck { null }) }
            HomeAction.ToggleDetails -> menuOpen.value = !menuOpen.value
            HomeAction.CloseSheets -> {
                menuOpen.value = false
                sheetOpen.value = false
            }
            HomeAction.ShowInfo -> if (uiState.value.detail is InfoDetail) {
                notice.value = InfoNotice
            }
            HomeAction.OpenSettings -> {
                menuOpen.value = false
                sheetOpen.value = true
            }
            HomeAction.CloseSettings -> {
                sheetOpen.value = false
                launchTask { }
            }
            HomeAction.Rescan -> {
                viewModelScope.launch { handleAccountStatus(runStatusCheck { null }) }
                refreshCount.value = refreshCount.value + 1
            }
            HomeAction.ClearNotice -> notice.value = null
        }
    }

    /**
     * Clears homeAction only when it still holds this exact action, so a newer action is never
     * wiped.
     */
    fun clearAction(action: HomeAction) {
        if (homeAction.value === action) {
            homeAction.value = null
        }
    }

    fun <T> withFallback(source: Flow<T>, fallback: T): Flow<T> {
        return source.catch { emit(fallback) }
    }

    /**
     * An identity match is not enough: retired is read through the guard's registry, and a
     * CancellationException from it counts as not current.
     */
    fun isCurrent(request: ActiveConnectionInfo): Boolean {
        if (currentRequest.get() !== request) {
            return false
        }
        return try {
            request.withRegistry(coroutineScope) { !request.retired }
        } catch (e: CancellationException) {
            false
        }
    }

    /**
     * Returns a proven attempt or null. Without proof settings, with a stale request or after the
     * deadline, it returns null at once. The session opens under the request's registry snapshot
     * with a random id.
     */
    suspend fun prepareProof(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        deadline: Long,
        marker: SessionMarker?,
    ): ProofAttempt? {
        val settings = proofSettings
        if (settings == null || !isCurrent(request) || clock() >= deadline) {
            return null
        }
        val snapshot = request.snapshot(coroutineScope)
        val sessionId = UUID.randomUUID().toString()
        val session = snapshot.request.withRegistry(snapshot.registry) {
            _cachedProofSourceType.open(snapshot, sessionId)
        }
        // A recovery-linked request must bind this exact session to its link. Binding needs an
        // open link with matching owner and lease, a root and active session, and an empty link
        // slot claimed by compareAndSet. If any fails, link and session are closed and null is
        // returned.
        val link = request.recovery
        if (link != null) {
            val bound = link.isOpen() && session.owner() === link && session.lease() === link.pendingLease.get() &&
                (session.parent ?: session) === session && session.isActive() &&
                link.session.compareAndSet(null, session)
            if (!bound) {
                request.recovery?.close()
                session.close()
                return null
            }
        }
        val rules = profile.rules
        if (rules != null) {
            session.attach { rules }
        }
        if (marker != null) {
            session.attach { marker }
        }
        tunnel?.state?.value
        // lateinit lets the attempt's own retire callback compare against itself. It retires proof
        // only while this attempt is still the current one.
        lateinit var attempt: ProofAttempt
        attempt = ProofAttempt(
            session,
            profile.server.country,
            settings,
            viewModelScope,
            clock,
            { if (proofAttempt === attempt) retireProof() },
            workContext,
        )
        proofAttempt = attempt
        proofJob = viewModelScope.launch(SerialContext(workContext)) { }
        var proven = false
        try {
            // An attempt that finished before the wait is treated as unproven.
            val ok = if (!attempt.finished) attempt.await(deadline, true) else false
            proven = ok && attempt.isValid()
            if (proven) {
                val tracker = admissionTracker
                if (tracker != null) {
                    val country = profile.server.country
                    val onReady = { isCurrent(request) }
                    // After a successful proof, the tracker is reset and aimed at this session
                    // only when it is a root, has an owner and lease, and is still active. Its
                    // readiness follows the request's liveness.
                    tracker.reset()
                    if ((session.parent ?: session) === session && session.ownerRef != null &&
                        session.lease() != null && session.isActive()
                    ) {
                        tracker.target.value = ProbeTarget(session, country, onReady, null)
                    }
                }
            }
            return if (proven) attempt else null
        } finally {
            if (!proven) {
                attempt.retire(Milestone.ProofRetiredExplicitly)
                if (proofAttempt === attempt) {
                    retireProof()
                }
            }
        }
    }

    /**
     * On success, a ReadyStart carrying the attempt replaces homeAction. That makes the attempt
     * part of isCurrentAction's check.
     */
    suspend fun startProofAttempt(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        config: String,
        descriptor: String?,
        deadline: Long,
        marker: SessionMarker?,
    ): ProofAttempt? {
        val attempt = prepareProof(request, profile, deadline, marker)
        if (attempt == null) {
            report(Milestone.ProofPreparationFailed)
            return null
        }
        homeAction.value = ReadyStart(config, request, attempt, null, null, descriptor)
        return attempt
    }

    /**
     * The token is replaced after the previous reset job is cancelled, so each call emits a
     * distinct resetToken.
     */
    fun scheduleReset() {
        showReset(true)
        resetJob?.cancel()
        val token = Any()
        resetToken.value = token
        resetJob = viewModelScope.launch { }
    }

    /**
     * keep stays true when forced or when the previous StopRequested was manual. A forced call
     * followed by showReset(false) still yields StopRequested(true).
     */
    fun showReset(force: Boolean) {
        val keep = force || (homeAction.value as? StopRequested)?.manual == true
        homeAction.value = StopRequested(keep)
    }

    /**
     * The tunnel's jobs are cancelled and its marker dropped. Pending state changes under its
     * lock, and generation rises so work from the old generation can be told apart.
     */
    public override fun onCleared() {
        retireProof()
        val tunnel = this.tunnel ?: return
        tunnel.attemptJob?.cancel()
        tunnel.watchJob.cancel()
        tunnel.callback?.cancel()
        synchronized(tunnel.lock) {
            tunnel.marker?.cancelled = true
            tunnel.clearPending()
            tunnel.mutableState.value = tunnel.mutableState.value.copy(marker = null)
            tunnel.generation += 1L
            tunnel.retryJob?.cancel()
            tunnel.retryJob = null
        }
        tunnel.monitorJob.cancel()
    }

    /**
     * Recovery needs a live current request. If that request's run came from recovery, the tunnel
     * must be Protected. The link must also still hold the same lease, allow recovery, pass the
     * condition and have rules-first enabled.
     */
    fun tryRecovery(link: RecoveryHandle, condition: () -> Boolean): Boolean {
        val current = currentRequest.get() ?: return false
        val live = try {
            coroutineScope.read(current.token) { !current.retired }
        } catch (e: CancellationException) {
            false
        }
        if (!live) {
            return false
        }
        if (current === tunnelRequest) {
            val run = rulesFirstRun
            if (run != null && run.fromRecovery) {
                if (tunnel?.state?.value?.phase != TunnelPhase.Protected) {
                    return false
                }
            }
        }
        if (current.lease === link.current.get()?.lease && link.canRecover() && condition() &&
            uiState.value.rulesFirst.enabled
        ) {
            val fresh = newRequest(link = link)
            if (fresh != null) {
                val freshLease = fresh.lease
                // The fresh lease must differ from the link's current one, share its epoch and
                // claim the empty pending slot. Only a recovery that also needs a proof and whose
                // wait completes returns true.
                if (link.isOpen() && freshLease !== link.current.get()?.lease && freshLease.epoch == link.epoch &&
                    link.pendingLease.compareAndSet(null, freshLease)
                ) {
                    if (requireProofIfNeeded(fresh)) {
                        val wait = homeAction.value as? AwaitingStart ?: return false
                        if (!completeAction(wait, true) { }) {
                            if (currentRequest.get() === fresh) {
                                stopAndReset()
                            }
                            return false
                        }
                        recoveryJob = viewModelScope.launch { }
                        return true
                    }
                }
                // Every failed path after newRequest resets, so a half-made recovery request is
                // not left current.
                if (currentRequest.get() === fresh) {
                    stopAndReset()
                }
            }
        }
        return false
    }

    /**
     * The tracker and attempt are dropped first, so callbacks from the retiring attempt see no
     * current attempt. Admission is nulled on the serialized work context, and skipped when there
     * was neither an attempt nor an admission.
     */
    fun retireProof() {
        admissionTracker?.reset()
        val attempt = proofAttempt
        proofAttempt = null
        proofJob?.cancel()
        proofJob = null
        attempt?.retire(Milestone.ProofRetiredExplicitly)
        if (attempt == null && admission.value == null) {
            return
        }
        viewModelScope.launch(SerialContext(workContext)) { admission.value = null }
    }

    /**
     * Tears down everything tied to the current request. The request is marked retired, its
     * recovery closed and its lease released under its own lock, so concurrent isCurrent checks
     * see a consistent state. The wait phase is kept only when resetWait is false.
     */
    fun resetAll(resetWait: Boolean) {
        recoveryJob?.cancel()
        recoveryJob = null
        expiredRequest.set(null)
        tunnel?.clearPending()
        retireProof()
        val request = currentRequest.get()
        if (request != null) {
            synchronized(request.lock) {
                request.retired = true
                request.recovery?.close()
                request.lease.release()
            }
        }
        requestJob?.cancel()
        requestJob = null
        currentRequest.set(null)
        pendingMarker.value?.cancelled = true
        pendingMarker.value = null
        tunnelRequest = null
        rulesFirstRun = null
        launchingRequest = null
        freshTicket = null
        pendingSwitch.set(null)
        val action = homeAction.value
        if (action is StartRequest) {
            clearAction(action)
        }
        launchJob?.cancel()
        launchJob = null
        secondaryJob?.cancel()
        secondaryJob = null
        waitJob?.cancel()
        waitJob = null
        accountAtWait.set(null)
        if (resetWait) {
            waitState.value = ProofPhase.Idle
        }
    }

    /**
     * Returns true after switching to AwaitingProof with a 120000 ms (two minute) deadline. A
     * failing policy call counts as no proof needed, and no tunnel also means false.
     */
    fun requireProofIfNeeded(request: ActiveConnectionInfo): Boolean {
        val requirement = jobScheduler
        if (requirement != null && tunnel != null) {
            val needed = runCatching { requirement.policy.requiresProof(request.token) }.getOrDefault(false)
            if (needed) {
                waitState.value = ProofPhase.AwaitingProof
                val wait = AwaitingStart(request, clock() + 120000L)
                homeAction.value = wait
                waitJob?.cancel()
                waitJob = viewModelScope.launch { }
                return true
            }
        }
        return false
    }

    /**
     * A new switch replaces any queued one. When the gate needs a stop first, StopRequested is
     * shown before the start is tried.
     */
    fun queueSwitch(entry: Server, request: ActiveConnectionInfo) {
        if (!isCurrent(request)) {
            return
        }
        pendingSwitch.set(QueuedSwitch(entry.id, request))
        if (linkState.value.startMode() == StartGateMode.STOP_FIRST) {
            showReset(false)
        }
        startPendingSwitch()
    }

    /**
     * Runs one proof attempt with a fresh marker and records its session in the run. The marker's
     * first non-null state is awaited within the remaining time. Admitted waits for a connection,
     * and Rejected either asks for a retry or falls back to a marker-less attempt.
     */
    suspend fun startRulesFirst(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        config: String,
        descriptor: String?,
        run: ProofPlan,
        deadline: Long,
    ): Boolean {
        val marker = SessionMarker()
        val attempt = startProofAttempt(request, profile, config, descriptor, deadline, marker) ?: return false
        val session = attempt.session ?: return false
        if (session.marker == null) {
            throw IllegalStateException("rules-first start without a marker")
        }
        run.sessions.add(session)
        val state = withTimeoutOrNull(deadline - clock()) { marker.state.first { it != null } }
        return when (state) {
            AdmissionState.Admitted -> {
                val connected = awaitConnected(marker, vpnState, deadline - clock())
                if (connected) {
                    run.ran = true
                    if (rulesFirstFlag.armed.compareAndSet(true, false)) {
                        rulesFirstFlag.log("rules-first connect on again: a rules-first engine ran")
                    }
                }
                connected
            }
            AdmissionState.Rejected -> {
                if (run.shouldUseRulesFirst()) {
                    run.retryRequested = true
                    return false
                }
                retireProof()
                startProofAttempt(request, profile, config, descriptor, deadline, null) != null
            }
            else -> false
        }
    }

    /**
     * Closes the active engine only when its root is this session, so a newer session is left
     * alone.
     */
    fun closeActiveSession(session: EngineRun) {
        val holder = _cachedProofSourceType.current.value ?: return
        val active = holder.session ?: return
        if ((active.parent ?: active) === session) {
            active.close()
        }
    }

    /**
     * The block runs under the guard's lock for this token, and only while the request is still
     * current.
     */
    suspend fun runForRequest(request: ActiveConnectionInfo, block: suspend () -> Unit) {
        coroutineScope.runLocked(request.token) {
            if (isCurrent(request)) {
                block()
            }
        }
    }

    /**
     * Returns true when it took over. A pending proof wait is reset and then runs at once. An
     * active tunnel is stopped and reset, and then runs after the stop job finishes.
     */
    fun stopThen(then: () -> Unit): Boolean {
        if (homeAction.value is AwaitingStart) {
            resetAll(true)
            then()
            return true
        }
        if (!isTunnelActive()) {
            return false
        }
        val tunnel = checkNotNull(this.tunnel)
        val stopping = tunnel.stop()
        resetAll(true)
        viewModelScope.launch {
            stopping.join()
            then()
        }
        return true
    }

    /**
     * Restarts the wait from scratch. The account snapshot is taken and errors are cleared, while
     * notices that are not errors remain.
     */
    fun beginProofWait(request: ActiveConnectionInfo) {
        if (!isCurrent(request)) {
            return
        }
        expiredRequest.set(null)
        waitJob?.cancel()
        waitJob = null
        accountAtWait.set(accountState.value)
        waitState.value = ProofPhase.AwaitingProof
        dismissErrors(false)
        waitJob = viewModelScope.launch { }
    }

    /**
     * Connecting, recovering and protected count as active. A missing tunnel counts as inactive.
     */
    fun isTunnelActive(): Boolean {
        return when (tunnel?.state?.value?.phase) {
            null -> false
            TunnelPhase.Connecting, TunnelPhase.Recovering, TunnelPhase.Protected -> true
            TunnelPhase.Idle, TunnelPhase.Failed -> false
        }
    }

    /**
     * Precondition: a tunnel exists, otherwise checkNotNull throws. The requested timeout is
     * clamped to 0..120000 ms, so 300000 becomes 120000 and -5 becomes 0. The pending switch
     * ticket is cancelled only after the attempt has launched.
     */
    fun startTunnel(request: ActiveConnectionInfo, timeoutMs: Long) {
        val tunnel = checkNotNull(this.tunnel)
        val ticket = freshTicket?.takeIf { it.request === request }
        freshTicket = null
        val run = ProofPlan()
        if (ticket != null) {
            run.fromRecovery = true
        }
        tunnelRequest = request
        rulesFirstRun = run
        launchingRequest = null
        accountAtWait.set(null)
        waitState.value = ProofPhase.AwaitingProof
        dismissErrors(false)
        val callback = ProofCallback(request, this, run, tunnel)
        val serverName = ticket?.serverName
        tunnel.attemptJob?.cancel()
        val timeout = tunnel.scheduleTimeout(timeoutMs.coerceIn(0L, 120000L))
        tunnel.callback?.cancel()
        tunnel.launchAttempt(callback) { tunnel.connect(serverName, callback, timeout) }
        pendingMarker.value?.cancelled = true
        pendingMarker.value = null
    }
}
