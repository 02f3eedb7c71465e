/*
 * Runs the home screen's VPN connection as a ViewModel: it merges catalog, selection, tunnel,
 * proof, wake, account and traffic flows into one HomeUiState, and turns screen actions into
 * connection requests. A connect begins with newRequest, which creates an ActiveConnectionInfo and
 * hands it to the access guard. Later steps test isActive(request), so a request that resetAll has
 * retired stops without side effects. A start moves through pendingStart (AwaitingStart,
 * ReadyStart, StopRequested) and proofPhase, which enterProofWait, markAwaiting and beginProof set
 * and which cancelProofWait and resetAll clear. A start counts as proven only when a ProofAttempt
 * on the engine run validates; rules-first starts also wait for admission on a RulesMarker. The
 * plain var fields hold jobs and requests that the launched coroutines and the public methods
 * replace and cancel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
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
import kotlinx.coroutines.flow.combine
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

/**
 * Dependencies arrive as flows and suspend lambdas. setTunnelEnabled's Boolean is the result
 * requestTunnel passes on, and fetchAccount's Result is unwrapped by loadAccountInfo. The nullable
 * services (tunnelController, proofService, alwaysOn, overrideStore, signInCheck) switch whole
 * features off when absent. traffic defaults to a single TrafficSample.EMPTY, so uiState still
 * gets a traffic value when no traffic client is wired in.
 */
class ConnectionManager(
    val accessGuard: AccessGuard,
    val serverDirectory: CatalogStore,
    val syncRepository: SelectionStore,
    val configService: ConfigService,
    val connectionContainer: ConnectionContainer,
    val linkState: Any?,
    configApi: ConfigApi,
    val fetchAccount: suspend () -> Result<AccountInfo>,
    val setTunnelEnabled: suspend (Boolean) -> Boolean,
    tunnelStates: Flow<TunnelState>,
    peerProofs: StateFlow<Any?>,
    networkStates: StateFlow<Any?>,
    val tunnelController: TunnelController?,
    val reportAction: suspend () -> Any?,
    val submitAction: suspend (Any?) -> Any?,
    val proofService: ProofService?,
    val alwaysOn: AlwaysOnController?,
    val awaitAdmission: suspend () -> Any?,
    sessionStates: StateFlow<Any?>,
    val hasConsent: () -> Boolean,
    val onRulesFirstStarted: () -> Unit,
    val engineRegistry: EngineRegistry,
    peerMonitor: PeerMonitor,
    linkEvents: Flow<Any?>,
    accountFlags: Flow<Any?>,
    val overrideStore: OverrideStore?,
    val subscriptionFlow: Flow<Any?>,
    val hasVpnPermission: () -> Boolean,
    val signInCheck: (suspend () -> SignInState?)?,
    val awaitHealthProof: suspend () -> Boolean,
    wakeState: MutableStateFlow<Any?>,
    wakeAction: suspend () -> Any?,
    val autoConnect: AutoConnectRunner? = null,
    // The running tunnel's traffic totals (TrafficSample), as the traffic client receives them.
    traffic: Flow<Any?> = flowOf(TrafficSample.EMPTY)
) : ViewModel() {

    /** The clock states are stamped with (epoch milliseconds). */
    @JvmField
    val timeSource: () -> Long = System::currentTimeMillis

    var pendingAction: (() -> Any?)? = null
    var auxJob: Job? = null
    var primaryCallback: ((Any?) -> Any?)? = null
    var secondaryCallback: ((Any?) -> Any?)? = null
    var stopNoticeJob: Job? = null
    /**
     * Cancelled and cleared by resetAll along with the current request.
     */
    var requestJob: Job? = null
    /**
     * The request whose exclusive task is running; runExclusive sets it, and beginProof and
     * resetAll clear it. While it is non-null, isBusy reports true.
     */
    var runningRequest: ActiveConnectionInfo? = null
    var exclusiveJob: Job? = null
    var statusJob: Job? = null
    var recoveryJob: Job? = null
    var lastStartRequest: StartRequest? = null
    /**
     * The request beginProof last started a proof for. tryRecover, isSessionCurrent and
     * isAlreadyPrepared compare against it by identity.
     */
    var proofRequest: ActiveConnectionInfo? = null
    /**
     * Plan for proofRequest; its resumed flag makes tryRecover refuse recovery unless the
     * supervisor is already Protected.
     */
    var proofPlan: ProofPlan? = null
    /**
     * The ProofAttempt prepareProof made most recently. retireProof retires and clears it, and
     * activeRun reads its run.
     */
    var activeAttempt: ProofAttempt? = null
    var lastStartAt: Long? = null
    var attemptJob: Job? = null
    /**
     * At most one proof timeout runs: each place that launches one first cancels the previous job.
     */
    var proofTimeoutJob: Job? = null
    /**
     * Pair whose first element is a request and whose second is a server id, set by
     * handleProbeResult. beginProof uses it only for that same request and clears it in every
     * case.
     */
    var resumeHint: TaggedPair? = null

    val configEngine: ConfigApi = configApi
    /**
     * The dispatcher applyConfig builds the config on.
     */
    val workDispatcher: CoroutineDispatcher = Dispatchers.Default
    val onIoError: (Any?) -> Any? = BuiltinAction(18)
    val onAccountError: (Any?) -> Any? = BuiltinAction(19)
    val onFailure: (Any?) -> Any? = BuiltinAction(20)
    val onConfigError: (Any?) -> Any? = BuiltinAction(21)
    /**
     * wallClock feeds the supervisor and the gate recomputation in onAction. clock is the one
     * every deadline here is measured against, as deadline - clock().
     */
    val wallClock: () -> Long = WallClock
    val clock: () -> Long = MonotonicClock
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val proofsRequired: Boolean = true

    val selectionFlow: Flow<SelectionState>
    val catalog: StateFlow<ServerCatalog>
    val selection: StateFlow<SelectionState>
    val loading: MutableStateFlow<Boolean>
    val detailsOpen: MutableStateFlow<Boolean>
    val settingsOpen: MutableStateFlow<Boolean>
    /**
     * The one notice the screen shows. clearPendingState removes only FailureNotice values, so
     * wait, offline and info notices outlive a cleared error.
     */
    val notice: MutableStateFlow<Any?>
    val connectError: MutableStateFlow<ConnectError?>
    /**
     * Holds null, an AwaitingStart, a ReadyStart or a StopRequested. dismissStart and
     * isSessionActive compare it by identity, so a start that has been replaced is never acted on.
     */
    val pendingStart: MutableStateFlow<PendingStart?>
    /**
     * markStopped writes a new object here on each call, so each stop has its own identity.
     */
    val stopMarker: MutableStateFlow<Any?>
    /**
     * The single live request. isActive first requires a request to be this exact object; resetAll
     * retires it and sets it to null.
     */
    val currentRequest: AtomicReference<ActiveConnectionInfo?>
    val switchTicket: MutableStateFlow<SwitchTicket?>
    /**
     * Its armed flag keeps connectServer from handing off to the always-on controller.
     * connectRulesFirst disarms it by compareAndSet once a rules-first engine has brought the
     * tunnel up.
     */
    val rulesFirstRetry: RetryLatch
    val proofResult: MutableStateFlow<ProofResult?>
    /**
     * Exists only when a ProofService was given; without it, proofs read as a single null and
     * prepareProof returns null.
     */
    val proofMonitor: ProofMonitor?
    val sequenceCounter: SequenceCounter
    /**
     * Idle, AwaitingProof or TimedOut. expireProofWait changes it by compareAndSet so it does not
     * overwrite a phase another path set meanwhile.
     */
    val proofPhase: MutableStateFlow<ProofPhase>
    /**
     * markAwaiting stores proofGate's value at the moment the wait starts; the other proof resets
     * clear it.
     */
    val proofBaseline: AtomicReference<Any?>
    /**
     * The request whose proof wait expireProofWait ended. It is set before the phase change and
     * taken back if that change loses the race.
     */
    val expiredRequest: AtomicReference<ActiveConnectionInfo?>
    val proofGate: StateFlow<Any?>
    /**
     * The given tunnel flow itself when it already is a StateFlow, otherwise null; tunnelState
     * below is the eagerly shared copy.
     */
    val rawTunnelStates: StateFlow<TunnelState>?
    val tunnelState: StateFlow<TunnelState>
    /**
     * Present only with a TunnelController. Paths that need it (beginProof, runIfNotSwitching)
     * check it with checkNotNull.
     */
    val supervisor: TunnelSupervisor?
    val wakeController: WakeController
    @JvmField
    val pendingStartState: StateFlow<PendingStart?>
    /**
     * A server switch waiting until the start gate allows START_NOW. resumePending takes it by
     * compareAndSet, so one caller runs it.
     */
    val pendingSwitch: AtomicReference<QueuedSwitch?>
    val startGate: StateFlow<StartGate>
    val bannerState: MutableStateFlow<Any?>
    /**
     * Counts Rescan actions; onAction adds one for each.
     */
    val rescanCount: MutableStateFlow<Int>
    val lastSnapshot: AtomicReference<Any?>
    /**
     * Shared while subscribed: the upstream combine keeps running five seconds after the last
     * subscriber leaves, and the last value is never expired.
     */
    @JvmField
    val uiState: StateFlow<HomeUiState>

    /** The VPN consent flow the screen runs for a pending connect (MainActivity.requestVpnConsent). */
    @JvmField
    val consentGate = ConsentGate()

    /**
     * Fields are assigned in dependency order. pendingStart, proofResult and switchTicket must
     * exist before sessionView combines them, and startGate must exist before startModes maps it.
     */
    init {
        val catalogSource = serverDirectory.catalog
        var selectionSource: Flow<SelectionState> = syncRepository.selection
        // With an override store, every selection value is merged with the store's override state
        // before anything reads it.
        if (overrideStore != null) {
            selectionSource = combine(selectionSource, overrideStore.state, OverrideMerger(overrideStore, null, 0))
        }
        selectionFlow = selectionSource
        // orDefault replaces an upstream error with the fallback value. Eager sharing gives
        // catalog and selection a value at once for the synchronous readers such as isExcluded and
        // onAction.
        catalog = orDefault(catalogSource, ServerCatalog())
            .stateIn(viewModelScope, SharingStarted.Eagerly, ServerCatalog())
        selection = orDefault(selectionFlow, SelectionState())
            .stateIn(viewModelScope, SharingStarted.Eagerly, SelectionState())
        loading = MutableStateFlow(false)
        detailsOpen = MutableStateFlow(false)
        settingsOpen = MutableStateFlow(false)
        notice = MutableStateFlow(null)
        connectError = MutableStateFlow(null)
        pendingStart = MutableStateFlow(null)
        stopMarker = MutableStateFlow(null)
        currentRequest = AtomicReference(null)
        switchTicket = MutableStateFlow(null)
        rulesFirstRetry = RetryLatch(BuiltinAction(22))
        proofResult = MutableStateFlow(null)
        proofMonitor = if (proofService != null) {
            ProofMonitor(engineRegistry, proofService, viewModelScope, clock, ioDispatcher, awaitAdmission)
        } else {
            null
        }
        val proofs = proofMonitor?.proofs ?: flowOf(null)
        // The screen's proof state pairs the stored proof result with the monitor's proofs, or
        // with null when there is no monitor.
        val proofState = combine(proofResult, proofs, ProofFlowMerger(3, null, 1))
        sequenceCounter = SequenceCounter(19)
        proofPhase = MutableStateFlow(ProofPhase.Idle)
        proofBaseline = AtomicReference(null)
        expiredRequest = AtomicReference(null)
        // Starts as PeerProof.EMPTY until the peer proof flow emits; markAwaiting snapshots this
        // value into proofBaseline.
        proofGate = peerProofs.stateIn(viewModelScope, SharingStarted.Eagerly, PeerProof.EMPTY)
        rawTunnelStates = tunnelStates as? StateFlow<TunnelState>
        // Reads as TunnelIdle until the tunnel flow first emits.
        tunnelState = tunnelStates.stateIn(viewModelScope, SharingStarted.Eagerly, TunnelIdle)
        // The supervisor is given takeOnTunnel as its callback for a tunnel it finds already
        // running.
        supervisor = if (tunnelController != null) {
            TunnelSupervisor(
                tunnelController, viewModelScope, linkEvents, wallClock, clock, peerMonitor, ioDispatcher,
                viewModelScope, configApi::observePeerSilence, ::takeOnTunnel
            )
        } else {
            null
        }
        // distinctUntilChanged on both inputs keeps repeated account flags or session tokens from
        // recomputing the merged flags.
        val flags = combine(
            accountFlags.distinctUntilChanged(),
            TokenFlow(accessGuard.sessions, 0).distinctUntilChanged(),
            FlagMerger(3, null, 0)
        )
        // Without a supervisor, a default SupervisorStatus stands in for the tunnel status in
        // sessionView.
        val tunnelStatus = supervisor?.status ?: flowOf(SupervisorStatus())
        val sessionView = combine(flags, tunnelStatus, pendingStart, proofState, switchTicket, StatusMerger(this, null, 0))
        wakeController = WakeController(
            viewModelScope, HomeJob(this, null, 0), ManagerCallback(this, 1), engineRegistry.wakeEvents,
            linkEvents, wakeAction, ManagerCallback(this, 2), wakeState
        )
        pendingStartState = pendingStart.asStateFlow()
        pendingSwitch = AtomicReference(null)
        // GatePending is only the value held before the first combination of tunnel and network
        // state.
        startGate = combine(tunnelState, networkStates, GateCalculator(this, null, 0))
            .stateIn(viewModelScope, SharingStarted.Eagerly, GatePending)
        viewModelScope.launch(ioDispatcher, block = StartupTask(this, null, 0))
        if (supervisor != null) {
            // The supervisor's task is launched only when a supervisor exists.
            viewModelScope.launch(SerialContext(ioDispatcher), block = ScopedTask(supervisor, this, null, 17))
        }
        val monitor = proofMonitor
        if (monitor != null && supervisor != null) {
            // The monitor's task needs both a proof monitor and a supervisor; with either missing
            // it is not launched.
            viewModelScope.launch(SerialContext(ioDispatcher), block = GuardedTask(monitor, this, supervisor, null, 5))
        }
        viewModelScope.launch(block = StartupTask(this, null, 1))
        bannerState = MutableStateFlow(Banners.EMPTY)
        rescanCount = MutableStateFlow(0)
        // distinctUntilChanged lets the task below see each change of start mode once, not every
        // gate update.
        val startModes = startGate.map { it.startMode() }.distinctUntilChanged()
        viewModelScope.launch(block = ScopedTask(startModes, this, null, 18))
        val ticks = flow(TickSource(2, null, 0))
        lastSnapshot = AtomicReference(null)
        // The headline is built in two levels: the inner combine joins gate, peer proofs, ticks
        // and tunnel state, and the outer one adds catalog, selection, config-service state and
        // sessionView.
        val headline = combine(
            combine(startGate, proofGate, ticks, tunnelState, HeadlineBuilder(this, null)),
            orDefault(serverDirectory.catalog, ServerCatalog()),
            orDefault(selectionFlow, SelectionState()),
            orDefault(configService.states, ConfigServiceState()),
            sessionView,
            StatusMerger(this, null, 1)
        )
        val proofResults = monitor?.results ?: flowOf(null)
        // Without an always-on controller, both its flags read false.
        val alwaysOnEngaged = alwaysOn?.engagedFlow ?: flowOf(false)
        val alwaysOnArmed = alwaysOn?.armedFlow ?: flowOf(false)
        // Panel state joins the screen flags (loading, sheets, notice) with a nested combine of
        // error, proof results, session states, always-on flags and the stop marker.
        val panel = combine(
            loading,
            detailsOpen,
            settingsOpen,
            notice,
            combine(
                connectError,
                proofResults,
                sessionStates,
                combine(alwaysOnEngaged, alwaysOnArmed, FlagMerger(3, null, 1)),
                stopMarker,
                FlagCollector(null)
            ),
            PanelMerger(null)
        )
        // traffic is applied last, as a copy of each HomeUiState with its traffic set, so a new
        // sample does not rebuild the rest of the state.
        uiState = combine(
            headline,
            panel,
            bannerState,
            proofPhase,
            combine(subscriptionFlow, wakeState, WakeMerger(3, null, 0)),
            UiAssembler(0, null)
        ).combine(traffic) { home, totals -> home.copy(traffic = totals as TrafficSample) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), HomeUiState(null))
    }

    /**
     * Decides how a health-probe result is handled. InRequest when the current request is still
     * active and the supervisor's phase is Protected; otherwise FreshRequest when that request's
     * recovery has its pending flag set; otherwise None. InRequest wins when both hold. With no
     * current request, or a retired one, the result is None.
     */
    fun recoveryMode(supervisor: TunnelSupervisor): RecoveryMode {
        var request = currentRequest.get()
        if (request != null) {
            if (!isActive(request)) {
                request = null
            }
            if (request != null) {
                val inRequest = supervisor.status.value.phase == TunnelPhase.Protected
                var fresh = false
                val pending = request.recovery?.pending
                if (pending != null && pending.value) {
                    fresh = true
                }
                if (inRequest) {
                    return RecoveryMode.InRequest
                }
                if (fresh) {
                    return RecoveryMode.FreshRequest
                }
            }
        }
        return RecoveryMode.None
    }

    /**
     * Waits for the run's rules-first proof within what is left of the deadline. For example,
     * deadline 10000 at clock 4000 gives 6000 ms. It returns false without waiting when the run
     * has no marker or there is no proof monitor.
     */
    suspend fun awaitRulesProof(run: EngineRun, deadline: Long): Boolean {
        try {
            MilestoneLog.listener?.invoke(Milestone.RulesFirstProofAwaited, 0)
        } catch (e: Throwable) {
            // milestone reporting is best-effort
        }
        val marker = run.marker ?: return false
        val monitor = proofMonitor ?: return false
        val proved = RulesFirst.awaitProof(marker, monitor.proofs, deadline - clock(), DeferredCall(26, this, run))
        if (!proved) {
            return false
        }
        // The rules-first listener is told only after a proof arrived.
        onRulesFirstStarted()
        return true
    }

    /**
     * Builds the engine config for the server's endpoint with the mobile default options, then
     * runs the engine's check on it. A failure of either step comes back as a failed Result, while
     * a retired request throws CancellationException so the caller's coroutine ends instead of
     * reporting a config error.
     */
    suspend fun buildConfig(server: Server, request: ActiveConnectionInfo): Result<String> {
        if (!isActive(request)) {
            throw CancellationException("retired Home request")
        }
        val endpoint = server.endpoint.toString()
        val options = Mobile.defaultOptionsJSON()
        val built = (configEngine as ConfigApi).buildConfig(endpoint, options)
        val builtMilestone = if (built.isSuccess) Milestone.ConfigBuilt else Milestone.ConfigRejected
        try {
            MilestoneLog.listener?.invoke(builtMilestone, 0)
        } catch (e: Throwable) {
            // milestone reporting is best-effort
        }
        // The build can take time, so the request is checked again before its result is used.
        if (!isActive(request)) {
            throw CancellationException("retired Home request")
        }
        val error = built.exceptionOrNull()
        if (error != null) {
            return Result.failure(error)
        }
        val config = built.getOrThrow()
        val checked = (configEngine as ConfigApi).checkConfig(config)
        val rejected = checked.isFailure
        val checkedMilestone = if (!rejected) Milestone.ConfigChecked else Milestone.CheckRejected
        try {
            MilestoneLog.listener?.invoke(checkedMilestone, 0)
        } catch (e: Throwable) {
            // milestone reporting is best-effort
        }
        if (rejected) {
            // checked is a failure here, so its exception is present.
            return Result.failure(checked.exceptionOrNull()!!)
        }
        return Result.success(config)
    }

    /**
     * Ends a proof wait early, but only when the supervisor is neither Connecting nor Recovering
     * (with no supervisor the phase is null and passes), the start gate is open, and the current
     * request is active and still AwaitingProof.
     */
    fun expireProofWait() {
        val phase = supervisor?.status?.value?.phase
        if (phase != TunnelPhase.Connecting && phase != TunnelPhase.Recovering && startGate.value is GateOpen) {
            val request = currentRequest.get()
            if (request != null && isActive(request)) {
                if (proofPhase.value == ProofPhase.AwaitingProof) {
                    // Set before the phase change so the request is already recorded when the
                    // phase turns Idle.
                    expiredRequest.set(request)
                    if (!proofPhase.compareAndSet(ProofPhase.AwaitingProof, ProofPhase.Idle)) {
                        // Another path changed the phase first. The recorded request is taken back
                        // only if it is still this one.
                        expiredRequest.compareAndSet(request, null)
                    } else {
                        proofBaseline.set(null)
                        proofTimeoutJob?.cancel()
                        proofTimeoutJob = null
                    }
                }
            }
        }
    }

    /**
     * Handles one health-probe round while a recovery is possible. A failed health proof pushes
     * the next probe back with exponential backoff. A passed one acts by the recovery mode at that
     * moment: it reports to the supervisor inside the request, or starts a fresh request for the
     * same server.
     */
    suspend fun handleProbeResult(supervisor: TunnelSupervisor, monitor: ProofMonitor, probe: ProbeRequest) {
        if (recoveryMode(supervisor) == RecoveryMode.None) {
            return
        }
        // Any failure other than cancellation counts as unhealthy; cancellation is rethrown so the
        // coroutine still stops.
        val healthy = try {
            awaitHealthProof()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        // The probe may have been replaced while the proof was awaited; a stale result is dropped.
        if (!probe.isCurrent()) {
            return
        }
        if (!healthy) {
            val target = monitor.target.value
            if (target != null) {
                // back off exponentially, capped at five minutes
                val backoff = monitor.backoff
                // The stored backoff doubles up to 300000 ms, while this probe is due after the
                // old value. For example, a backoff of 60000 schedules the probe at now + 60000
                // and stores 120000.
                monitor.backoff = min(2L * backoff, 300000L)
                val now = monitor.clock()
                monitor.target.value = ProbeTarget(
                    target.run, target.host, target.onProof,
                    if (now <= Long.MAX_VALUE - backoff) now + backoff else Long.MAX_VALUE
                )
            }
            return
        }
        // Mode is read again because the request or phase may have changed while the health proof
        // was awaited.
        when (recoveryMode(supervisor)) {
            RecoveryMode.InRequest -> supervisor.report(Milestone.RecoveryHealthProofFailed, true)
            RecoveryMode.FreshRequest -> {
                val serverId = supervisor.profile?.server?.id
                if (serverId != null) {
                    val permitted = runCatching { hasVpnPermission() }.getOrDefault(false)
                    if (permitted) {
                        val request = newRequest()
                        if (request != null) {
                            // Lets beginProof mark this request's plan as resumed and pass the
                            // server id to the supervisor's start.
                            resumeHint = TaggedPair(19, request, serverId)
                            var awaiting: AwaitingStart? = null
                            if (enterProofWait(request)) {
                                awaiting = pendingStart.value as? AwaitingStart
                            }
                            // If the start cannot be launched and the new request is still
                            // current, the connection is torn down so it does not stay half
                            // started.
                            if ((awaiting == null || !launchStart(awaiting, true, BuiltinAction(15))) &&
                                currentRequest.get() === request
                            ) {
                                disconnectNow()
                            }
                        }
                    }
                }
            }
            RecoveryMode.None -> {}
        }
    }

    /**
     * Returns null after passing any failure to onFailure. CancellationException is rethrown first
     * because the catch of Throwable would otherwise swallow coroutine cancellation.
     */
    suspend fun loadAccountInfo(): AccountInfo? {
        return try {
            fetchAccount().getOrThrow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onFailure(e)
            null
        }
    }

    /**
     * Turns an account status into a notice: null or AccountOk does nothing. A wait of zero
     * seconds shows nothing, while a cooldown shows even when zero. An error is also passed to
     * onAccountError.
     */
    fun applyAccountStatus(status: AccountStatus?) {
        if (status == null || status == AccountOk) {
            return
        }
        when (status) {
            is AccountWait -> {
                if (status.seconds > 0) {
                    notice.value = WaitNotice(status.seconds)
                }
            }
            is AccountCooldown -> notice.value = WaitNotice(status.seconds)
            is AccountError -> {
                onAccountError(status.error)
                notice.value = ErrorNotice(status.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Answers whether a start may go ahead now, checked in order: no VPN permission blocks it; an
     * active request or busy state allows it; a sign-in state that needs a new sign-in blocks it,
     * and one still being settled defers it. Otherwise it waits up to 15 s for the startup task
     * and, if the screen shows the connection on with nothing running, tries to start one itself.
     */
    suspend fun checkReady(): Any {
        val permitted = runCatching { hasVpnPermission() }.getOrDefault(false)
        if (!permitted) {
            return StartBlocked(BlockReason.Permission)
        }
        val request = currentRequest.get()
        // && binds tighter than ||, so this allows the start either for an active current request
        // or whenever isBusy holds.
        if (request != null && isActive(request) || isBusy()) {
            return StartAllowed
        }
        val signIn = signInCheck?.invoke()
        if (signIn != null && signIn !is SignedIn) {
            // The account store's own states count too: not yet checked (Idle) or being set up
            // (Pending) waits, and a failed check needs a new sign-in.
            if (signIn == SignedOut || signIn == NoAccount || signIn is SessionExpired || signIn is AccountLocked || signIn is AccountValue.Failed) {
                return StartBlocked(BlockReason.SignIn)
            }
            if (signIn is Verifying || signIn == Offline || signIn is Throttled || signIn is Refreshing || signIn == AccountValue.Idle || signIn is AccountValue.Pending) {
                return StartDeferred
            }
            // A sign-in state in neither list throws.
            throw NoWhenBranchMatchedException()
        }
        val state = withTimeoutOrNull(15000L, StartupTask(this, null, 2))
        if (state != null) {
            var ready = true
            // ready stays true when something is already connecting, busy or up, so that case
            // returns StartAllowed without a new start.
            if (!isConnecting() && !isBusy() && tunnelState.value != TunnelUp) {
                val allowed = runCatching { hasVpnPermission() }.getOrDefault(false)
                ready = if (allowed && uiState.value.connection.isOn) {
                    val next = newRequest()
                    if (next != null && enterProofWait(next)) {
                        val awaiting = pendingStart.value as? AwaitingStart
                        if (awaiting != null) launchStart(awaiting, true, BuiltinAction(17)) else false
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            if (ready) {
                return StartAllowed
            }
        }
        // Reached when the startup wait timed out or the attempted start could not be launched.
        return StartDeferred
    }

    /**
     * Only IOException becomes an error notice with a null result; other exceptions reach the
     * caller, and cancellation is rethrown.
     */
    suspend fun loadAccountStatus(fetch: suspend () -> AccountStatus?): AccountStatus? {
        try {
            return fetch()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            onAccountError(e)
            notice.value = ErrorNotice(null)
            return null
        }
    }

    /**
     * Logs the I/O error and replaces the notice with OfflineNotice.
     */
    fun reportIoError(error: IOException) {
        onIoError(error)
        notice.value = OfflineNotice
    }

    /**
     * Marks the request as awaiting proof, builds the config off the main thread, then stores a
     * ReadyStart for it. A build failure disconnects and shows CONFIG_INVALID. Both outcomes apply
     * only while the request is still active, and a retired request's CancellationException from
     * buildConfig ends this call.
     */
    suspend fun applyConfig(server: Server, request: ActiveConnectionInfo) {
        if (!isActive(request)) {
            return
        }
        markAwaiting(request)
        val result: Result<String> = withContext(workDispatcher, ConfigBuildTask(this, server, request, null, 1))
        result.onSuccess { config ->
            if (isActive(request)) {
                pendingStart.value = ReadyStart(
                    config = config,
                    request = request,
                    serverId = server.id,
                    region = server.region,
                    endpoint = server.endpoint.toString()
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null && isActive(request)) {
            disconnectNow()
            onConfigError(error)
            val code = ErrorCode.CONFIG_INVALID
            connectError.value = ConnectError(code)
            notice.value = FailureNotice(code)
        }
    }

    /**
     * Same pattern as loadAccountInfo: a failure is reported through onFailure and answered false,
     * and cancellation propagates.
     */
    suspend fun requestTunnel(enabled: Boolean): Boolean {
        return try {
            setTunnelEnabled(enabled)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onFailure(e)
            false
        }
    }

    /**
     * Only a run carrying a marker, which is a rules-first run, counts; other runs give null.
     */
    fun activeRun(): EngineRun? {
        val attempt = activeAttempt
        if (attempt != null) {
            val run = attempt.run
            if (run != null && run.marker != null) {
                return run
            }
        }
        return null
    }

    /**
     * With an enabled override store, the profile goes into the override target and its server id
     * is cleared; otherwise it goes to the selection store.
     */
    suspend fun applyProfileOverride(profile: String) {
        val store = overrideStore
        val state = store?.state?.value
        if (store != null && state != null && state.enabled) {
            store.mutableState.update { current ->
                if (current.enabled) {
                    current.copy(target = current.target.copy(serverId = null, profile = profile))
                } else {
                    current
                }
            }
        } else {
            syncRepository.selectProfile(null, profile)
        }
    }

    /**
     * Same routing as applyProfileOverride: an enabled override store takes the server, otherwise
     * the selection store does.
     */
    suspend fun applyServerOverride(serverId: String) {
        val store = overrideStore
        if (store != null) {
            val state = store.state.value
            if (state != null && state.enabled) {
                store.selectServer(serverId)
                return
            }
        }
        syncRepository.selectServer(serverId)
    }

    /**
     * Moves the selection to a server in the requested group and queues a switch to it when the
     * gate is open. It returns early whenever the request is retired, which is checked after each
     * suspending read.
     */
    suspend fun selectServer(groupId: String?, request: ActiveConnectionInfo) {
        if (!isActive(request) || ServerRules.isBlocked(groupId)) {
            return
        }
        if (proofPhase.value == ProofPhase.AwaitingProof) {
            cancelProofWait()
        }
        val selected = selectionFlow.first()
        if (!isActive(request)) {
            return
        }
        // Whether the selection's profile (the override when set) is blocked; a blocked profile
        // with an unchanged server still queues a switch below.
        val restricted = ServerRules.isBlocked(selected.override ?: selected.profile)
        val catalogValue = serverDirectory.catalog.first()
        val servers = HomeRules.serversFor(catalogValue, selected)
        if (!isActive(request)) {
            return
        }
        val current = servers.firstOrNull { it.id == selected.serverId }
        val location = selected.location
        val locationCountry = if (location != null && location.kind == "country") location.value else null
        // Country falls back in order: the current server's country, a location target of kind
        // country, then the catalog default. For example, with no current server and location
        // ("country", "DE"), country is "DE".
        var country = current?.countryCode ?: ""
        if (country.isBlank()) {
            country = locationCountry ?: HomeRules.defaultCountry(catalogValue, selected) ?: ""
        }
        val name = current?.name
        var target = if (groupId != null) {
            // prefer the current country, then the current name, within the requested group
            val comparator = compareBy(SortKey(country, 12), SortKey(name, 13), BuiltinAction(16))
            servers.filter { it.groupId == groupId }.minWithOrNull(comparator)
        } else {
            null
        }
        // No match in the group, or no group given, keeps the current server.
        if (target == null) {
            target = current
        }
        runGuarded(request, GroupSelectTask(this, groupId, null, 1))
        if (!isActive(request)) {
            return
        }
        // Nothing changes when the target is the current server; a switch is queued only for a
        // restricted profile with the gate open.
        if (target == null || target.id == current?.id) {
            if (restricted && target != null) {
                if (uiState.value.gate is GateOpen) {
                    queueServer(target, request)
                    return
                }
            }
            return
        }
        runGuarded(request, ServerSelectTask(this, target, null, 5))
        if (isActive(request)) {
            if (uiState.value.gate is GateOpen) {
                queueServer(target, request)
            }
        }
    }

    /**
     * Null when nothing is selected or the request is retired; otherwise looked up among the
     * servers the selection allows.
     */
    suspend fun findSelectedServer(request: ActiveConnectionInfo): Server? {
        val serverId = selectionFlow.first().serverId
        if (serverId == null || !isActive(request)) {
            return null
        }
        return findServer(serverId, request)
    }

    /**
     * Only an ApiException with status 409 and one of two codes maps to its own error. For
     * example, 409 with "CONNECTION_BUSY" gives CONNECTION_BUSY, while 409 with another code,
     * another status or another exception type gives fallback.
     */
    fun mapError(error: Exception, fallback: ErrorCode): ErrorCode {
        if (error is ApiException) {
            val code = error.code
            if (error.status == 409) {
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
     * One connect attempt within deadline. It stops the engine of the plan's previous run and
     * waits out that run's admission. It then uses a plain proof start, a hand-off to the
     * always-on controller, or a rules-first start. It returns whether a start was made;
     * retryRequested starts false and only connectRulesFirst sets it.
     */
    suspend fun connectServer(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        config: String,
        endpoint: String,
        plan: ProofPlan,
        deadline: Long
    ): Boolean {
        plan.retryRequested = false
        val previous = plan.runs.lastOrNull()
        if (previous != null) {
            stopStaleEngine(previous)
            val remaining = deadline - clock()
            // A previous run still pending or admitted gets the remaining time to settle;
            // withTimeoutOrNull returns at once when that time is zero or less.
            when (previous.marker?.admission?.value) {
                null -> {}
                AdmissionState.Pending, AdmissionState.Admitted ->
                    withTimeoutOrNull(remaining, AwaitCall(awaitAdmission, null, 3))
                AdmissionState.Rejected, AdmissionState.Expired -> {}
            }
        }
        if (!plan.canRetryRulesFirst()) {
            val controller = alwaysOn
            val handedOff = if (controller == null) {
                false
            } else {
                val recovering = request.recovery != null
                val hasOrigin = request.origin != null
                val hasRules = profile.rules != null
                val consent = hasConsent()
                val retryArmed = rulesFirstRetry.armed.get()
                // The hand-off is only tried for a fresh, user-level request: no recovery, no
                // origin, a profile with rules, consent given and no rules-first retry armed.
                if (!recovering && !hasOrigin && hasRules && consent && !retryArmed) {
                    controller.tryStart()
                } else {
                    false
                }
            }
            if (!handedOff) {
                // Without a hand-off, the start is a plain proof start with no marker.
                return startWithProof(request, profile, config, endpoint, deadline, null) != null
            }
        }
        return connectRulesFirst(request, profile, config, endpoint, plan, deadline)
    }

    /**
     * Returns null when the access guard has no current session, or when the guarded
     * initialisation is cancelled, for example because the session changed meanwhile.
     */
    fun newRequest(
        origin: RequestOrigin? = null,
        location: LocationTarget? = null,
        recovery: RecoveryHandle? = null,
        onCreated: ManagerCallback? = null
    ): ActiveConnectionInfo? {
        val token = accessGuard.currentSession() ?: return null
        val request = ActiveConnectionInfo(token, origin, recovery)
        return try {
            request.withGuard(accessGuard, RequestInit(this, request, location, origin, token, onCreated)) as ActiveConnectionInfo
        } catch (e: CancellationException) {
            null
        }
    }

    /**
     * Starts the supervisor's proof for request under a fresh ProofPlan. timeout is clamped to
     * 0..120000 ms: 300000 becomes 120000 and -5 becomes 0. checkNotNull throws when there is no
     * supervisor.
     */
    fun beginProof(request: ActiveConnectionInfo, timeout: Long) {
        val supervisor = checkNotNull(supervisor)
        var hint = resumeHint
        if (hint == null || hint.first !== request) {
            hint = null
        }
        resumeHint = null
        val plan = ProofPlan()
        if (hint != null) {
            plan.resumed = true
        }
        proofRequest = request
        proofPlan = plan
        runningRequest = null
        proofBaseline.set(null)
        proofPhase.value = ProofPhase.AwaitingProof
        // false keeps the proof phase just set to AwaitingProof and only clears the error and
        // failure notice.
        clearPendingState(false)
        val callback = ProofCallback(request, this, plan, supervisor)
        val serverId = if (hint != null) hint.second as String? else null
        // The supervisor's previous start job and callback are cancelled before the new start, so
        // two starts do not run at once.
        supervisor.startJob?.cancel()
        val window = timeout.coerceIn(0L, 120000L)
        var deadline = Long.MIN_VALUE
        try {
            // addExact throws on overflow instead of wrapping, which leaves deadline at
            // Long.MIN_VALUE.
            deadline = Math.addExact(supervisor.clock(), window)
        } catch (e: ArithmeticException) {
            // an overflowing deadline stays at Long.MIN_VALUE
        }
        supervisor.callback?.cancel()
        supervisor.start(callback, SupervisorStartTask(supervisor, serverId, callback, deadline, null))
        switchTicket.value?.cancelled = true
        switchTicket.value = null
    }

    /**
     * The supervisor took on a tunnel the service runs that Home did not start (the system's restart
     * of an always-on VPN): an earlier stop no longer shows, and a request of Home's own proves the
     * tunnel as a start's proof does, so Home shows it Protected once proven and its switch stops it.
     */
    fun takeOnTunnel() {
        (pendingStart.value as? StopRequested)?.let { dismissStart(it) }
        // Builds a request of Home's own for the tunnel that was found running, and proves it
        // against the selected server, or the first server the selection allows, within
        // ScopedTask.PROOF_WAIT.
        val prove: suspend () -> Unit = prove@{
            val request = newRequest() ?: return@prove
            val server = findSelectedServer(request)
                ?: HomeRules.serversFor(catalog.value, selection.value).firstOrNull()
                ?: return@prove
            val selected = selection.value
            prepareProof(request, ConnectProfile(server, selected.override ?: selected.profile), clock() + ScopedTask.PROOF_WAIT, null)
        }
        viewModelScope.launch(block = ScopedTask(prove, this, null, 22))
    }

    /**
     * True only when the connection can start, nothing is busy, the gate is not held, and both the
     * tunnel and the supervisor are idle or failed (a missing supervisor passes).
     */
    fun canAutoConnect(): Boolean {
        val state = tunnelState.value
        val phase = supervisor?.status?.value?.phase
        return uiState.value.connection.canStart() && !isBusy() && !uiState.value.gate.isHeld() &&
            (state == TunnelIdle || state is TunnelFailed) &&
            (phase == null || phase == TunnelPhase.Idle || phase == TunnelPhase.Failed)
    }

    /**
     * The tunnel is stopped only while the supervisor is connecting, protected or recovering; the
     * full reset, including the proof phase, runs every time.
     */
    fun disconnectNow() {
        if (isConnecting()) {
            supervisor?.stopTunnel()
        }
        resetAll(true)
    }

    /**
     * Ends a proof wait: phase back to Idle, baseline cleared, timeout job cancelled.
     */
    fun cancelProofWait() {
        proofPhase.value = ProofPhase.Idle
        proofBaseline.set(null)
        proofTimeoutJob?.cancel()
        proofTimeoutJob = null
    }

    /**
     * Like findSelectedServer for a given id; null when the request is retired at any step or the
     * id is not among the allowed servers.
     */
    suspend fun findServer(serverId: String, request: ActiveConnectionInfo): Server? {
        if (!isActive(request)) {
            return null
        }
        val selected = selectionFlow.first()
        if (!isActive(request)) {
            return null
        }
        val catalogValue = serverDirectory.catalog.first()
        val servers = HomeRules.serversFor(catalogValue, selected)
        if (isActive(request)) {
            for (server in servers) {
                if (server.id == serverId) {
                    return server
                }
            }
        }
        return null
    }

    /**
     * reset also ends any proof wait; either way the connect error and a failure notice are
     * removed.
     */
    fun clearPendingState(reset: Boolean) {
        if (reset) {
            cancelProofWait()
        }
        connectError.value = null
        if (notice.value is FailureNotice) {
            notice.value = null
        }
    }

    /**
     * A timed-out proof keeps its state and notice on screen.
     */
    fun clearUnlessTimedOut() {
        if (proofPhase.value != ProofPhase.TimedOut) {
            clearPendingState(true)
        }
    }

    /**
     * Runs the start under the request's guard; a retired request turns into false instead of an
     * exception.
     */
    fun launchStart(start: StartRequest, force: Boolean, onDone: (Any?) -> Any?): Boolean {
        return try {
            sessionOf(start).withGuard(accessGuard, StartCall(this, start, force, onDone)) as Boolean
        } catch (e: CancellationException) {
            false
        }
    }

    /**
     * Connects to serverId unless it is excluded, the gate is closed or held, or something is
     * busy. runIfNotSwitching may take over by resetting and running the deferred call itself;
     * only when it does not is a new exclusive request started.
     */
    fun connectTo(serverId: String) {
        if (isExcluded(serverId)) {
            return
        }
        val gate = uiState.value.gate
        if (gate !is GateClosed && !uiState.value.gate.isHeld() && !isBusy() &&
            !runIfNotSwitching(DeferredCall(25, this, serverId))
        ) {
            val request = newRequest()
            if (request != null) {
                runExclusive(request, ServerConnectTask(this, serverId, request, null, 7))
            }
        }
    }

    /** The auto-test's connect through one of its candidates, or back to the server it started from. */
    fun connectFromAutoTest(command: ConnectRequest) {
        connectWithProfile(command.serverId, command.tag.ifEmpty { null }, RequestOrigin.AutoTest)
    }

    /**
     * Like connectTo with a profile and origin. A null profile falls back to checking the
     * selection's own profile for a block. A timed-out proof notice is kept when the new request
     * starts.
     */
    fun connectWithProfile(serverId: String, profile: String?, origin: RequestOrigin?) {
        val gate = uiState.value.gate
        if (gate is GateClosed || ServerRules.isBlocked(profile)) {
            return
        }
        if (profile == null) {
            val selected = selection.value
            if (ServerRules.isBlocked(selected.override ?: selected.profile)) {
                return
            }
        }
        if (!isExcluded(serverId) && !runIfNotSwitching(ReconnectCall(this, serverId, profile, origin, 13))) {
            val request = newRequest(origin = origin)
            if (request != null) {
                clearUnlessTimedOut()
                runExclusive(request, ProfileConnectTask(this, serverId, request, profile, null))
            }
        }
    }

    /**
     * On a wake, a current request whose route timer has run out with no engine running is
     * disconnected and the wake controller reset. Otherwise, unless the wake controller is busy,
     * the wake is reported and the controller is woken: in Waiting or Backoff only without
     * network, in Stalled every time.
     */
    fun onWake() {
        var request = currentRequest.get()
        if (request == null || !isActive(request)) {
            request = null
        }
        val route = request?.route
        if (route != null) {
            val timer = route.timer
            if (timer != null && timer.remaining() == 0L && !engineRegistry.isRunning(route)) {
                disconnectNow()
                wakeController.reset()
                return
            }
        }
        val wake = wakeController
        if (!wake.isBusy()) {
            val mode = wake.mode
            WakeController.report(Milestone.IntentWake, if (mode != WakeMode.Off && mode != WakeMode.FirstConnect) 1 else 0)
            when (wake.mode) {
                WakeMode.Waiting, WakeMode.Backoff -> if (!wake.hasNetwork()) wake.wake()
                WakeMode.Stalled -> wake.wake()
                else -> {}
            }
        }
    }

    /**
     * Runs the queued switch when the gate says START_NOW. The compareAndSet makes one caller take
     * it, and a switch whose request has been retired is dropped.
     */
    fun resumePending() {
        if (startGate.value.startMode() == StartGateMode.START_NOW) {
            val queued = pendingSwitch.get()
            if (queued != null) {
                val request = queued.request
                if (pendingSwitch.compareAndSet(queued, null)) {
                    if (!isActive(request)) {
                        return
                    }
                    runExclusive(request, SwitchTask(this, queued, null, 11))
                }
            }
        }
    }

    /**
     * Fails the start under its request's guard; nothing happens when the request has been
     * retired.
     */
    fun failSession(start: StartRequest, code: ErrorCode) {
        try {
            sessionOf(start).withGuard(accessGuard, FailStartCall(this, start, code, 24))
        } catch (e: CancellationException) {
            // the request was retired meanwhile
        }
    }

    /**
     * Busy while an exclusive task runs, a switch is queued, a start is pending (StopRequested
     * does not count) or a proof is awaited.
     */
    fun isBusy(): Boolean {
        return runningRequest != null || pendingSwitch.get() != null || pendingStart.value is StartRequest ||
            proofPhase.value == ProofPhase.AwaitingProof
    }

    /**
     * Admitted needs both the marker's admission state Admitted and a valid proof result for this
     * run from the monitor.
     */
    fun isAdmitted(run: EngineRun): Boolean {
        val state = run.marker?.admission?.value
        if (state == AdmissionState.Admitted) {
            val monitor = proofMonitor
            if (monitor != null) {
                val result = monitor.resultFor(run)
                if (result != null && result.isValid()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True for a ReadyStart that carries an attempt and belongs to the request beginProof last
     * started.
     */
    fun isSessionCurrent(start: ReadyStart): Boolean {
        return proofRequest === sessionOf(start) && start.attempt != null
    }

    /**
     * Checks the start under its request's guard; a retired request gives false.
     */
    fun isStartValid(start: StartRequest): Boolean {
        return try {
            sessionOf(start).withGuard(accessGuard, StartValidator(this, start, 1)) as Boolean
        } catch (e: CancellationException) {
            false
        }
    }

    /**
     * Only when the selection names a catalog and it matches the loaded catalog is a server
     * checked for protocol and version compatibility. An unknown id, or a catalog mismatch, is not
     * excluded.
     */
    fun isExcluded(serverId: String): Boolean {
        val catalogValue = catalog.value
        val selected = selection.value
        if (!selected.catalogId.isBlank() && catalogValue.catalogId == selected.catalogId) {
            val server = catalogValue.servers.firstOrNull { it.id == serverId } ?: return false
            return !ServerRules.isCompatible(server.protocol, server.minVersion)
        }
        return false
    }

    /**
     * Marks request as running and starts its task guarded. LAZY start lets exclusiveJob hold this
     * job before the task's first step runs.
     */
    fun runExclusive(request: ActiveConnectionInfo, task: suspend () -> Unit) {
        if (!isActive(request)) {
            return
        }
        runningRequest = request
        val job = viewModelScope.launch(
            start = CoroutineStart.LAZY,
            block = GuardedTask(this, request, task, null, 9)
        )
        exclusiveJob = job
        job.start()
    }

    fun launchTask(task: suspend () -> Unit) {
        viewModelScope.launch(block = ScopedTask(task, this, null, 22))
    }

    /**
     * Active when start is still the pending start, its request is active, and a ReadyStart's
     * attempt, if any, is the current valid attempt. A ReadyStart with a retired attempt therefore
     * fails.
     */
    fun isSessionActive(start: StartRequest): Boolean {
        val request = sessionOf(start)
        val attempt = (start as? ReadyStart)?.attempt
        return pendingStart.value === start && isActive(request) &&
            (attempt == null || attempt === activeAttempt && attempt.isValid())
    }

    /**
     * Cancel, Toggle and PermissionDenied change the connection. Opened, Resumed, Paused and
     * NoticeTunnelEvent (the activity copies the link) fall through with no effect. An unknown
     * action throws.
     */
    fun onAction(action: HomeAction) {
        val awaiting = ProofPhase.AwaitingProof
        val connected = TunnelUp
        if (action == HomeAction.Cancel) {
            // Without canCancel the action falls through to the end with no effect.
            if (uiState.value.canCancel) {
                supervisor?.stopTunnel()
                resetAll(true)
                clearPendingState(false)
                setStopped(true)
                return
            }
        } else if (action == HomeAction.Toggle) {
            val ticket = uiState.value.connection.ticket
            if (ticket != null) {
                val current = supervisor?.status?.value?.ticket
                // The toggle's ticket belongs to the supervisor's current start or to the current
                // switch and is still active, so the toggle stops that start.
                if ((ticket === current || ticket === switchTicket.value) && ticket.isActive()) {
                    disconnectNow()
                    markStopped()
                    return
                }
            }
            val connection = uiState.value.connection
            // A stop that is still pending is forced: always-on is disengaged and any queued
            // switch is dropped before the stop.
            if (connection.phase == ConnectionPhase.Stopping && connection.stopPending) {
                alwaysOn?.engaged?.value = false
                pendingSwitch.set(null)
                supervisor?.stopTunnel()
                resetAll(true)
                clearPendingState(false)
                markStopped()
                return
            }
            val isOn = uiState.value.connection.isOn
            val phase = uiState.value.connection.phase
            val alwaysOnActive = alwaysOn != null && alwaysOn.active
            val waking = wakeController.status.value is WakeActive
            // Stops when always-on is active, when the connection is on and connected or
            // protected, or when a wake is restoring it.
            if (alwaysOnActive || isOn && (phase == ConnectionPhase.ConnectedUnverified || phase == ConnectionPhase.Protected) ||
                waking && phase == ConnectionPhase.Restoring
            ) {
                alwaysOn?.engaged?.value = false
                clearUnlessTimedOut()
                pendingSwitch.set(null)
                disconnectNow()
                markStopped()
                return
            }
            var gate = uiState.value.gate
            // A closed gate is recomputed from the running tunnel when the screen is managed or on
            // and the tunnel is up, so the toggle can still act on it.
            if ((uiState.value.managed || uiState.value.connection.isOn) && gate == GateClosed &&
                tunnelState.value == connected
            ) {
                gate = HomeRules.startState(tunnelState.value, wallClock())
            }
            // A start needs an open or pending gate that is not held and no proof wait in
            // progress.
            if (gate !is GateClosed && !gate.isHeld() && proofPhase.value != awaiting) {
                val ready = gate is GateOpen
                if (ready || !isBusy()) {
                    val restricted = if (!ready) {
                        val selected = selection.value
                        ServerRules.isBlocked(selected.override ?: selected.profile)
                    } else {
                        false
                    }
                    if (!restricted || uiState.value.connection.isOn) {
                        clearUnlessTimedOut()
                        pendingSwitch.set(null)
                        // An open gate means a tunnel is there, so the toggle stops it.
                        if (ready) {
                            disconnectNow()
                            markStopped()
                            return
                        }
                        if (!uiState.value.managed || uiState.value.connection.isOn) {
                            // When the connection shows on, the new request carries a callback to
                            // run on creation.
                            val request = newRequest(
                                onCreated = if (uiState.value.connection.isOn) ManagerCallback(this, 0) else null
                            )
                            if (request != null) {
                                if (enterProofWait(request)) {
                                    wakeController.pause()
                                    // how the switch's start goes is reported as an automatic connection's is
                                    autoConnect?.let { runner -> launchTask { runner.reportStart(this, request) } }
                                    return
                                }
                                // A start that cannot enter a proof wait falls back to an
                                // exclusive switch task only for an unmanaged, unrestricted
                                // screen; otherwise it disconnects.
                                if (!uiState.value.managed && !restricted) {
                                    runExclusive(request, SwitchTask(this, request, null, 12))
                                    return
                                }
                                disconnectNow()
                                return
                            }
                        }
                    }
                }
            }
        } else if (action == HomeAction.Dismiss) {
            // A timed-out proof is not dismissed this way; the action then has no effect.
            if (proofPhase.value != ProofPhase.TimedOut) {
                clearPendingState(false)
                return
            }
        } else if (action == HomeAction.PermissionDenied) {
            disconnectNow()
            val code = ErrorCode.VPN_PERMISSION_DENIED
            connectError.value = ConnectError(code)
            notice.value = FailureNotice(code)
            // Blocks the wake controller for the permission, so it does not wake the connection
            // again without consent.
            wakeController.block(BlockReason.Permission)
            return
        } else if (action != HomeAction.Opened && action != HomeAction.Resumed && action != HomeAction.Paused && action != NoticeTunnelEvent) {
            if (action is HomeAction.SwitchLocation) {
                val connection = uiState.value.connection
                // Only for an automatic connection that could start now; a target that fails
                // validate is ignored, and a country target must be among the connection's
                // countries.
                if (connection.automatic && canAutoConnect()) {
                    val target = runCatching { action.target.also { it.validate() } }.getOrNull()
                    if (target != null && (target.kind != "country" || connection.countries.contains(target.value))) {
                        clearPendingState(true)
                        launchTask(LocationTask(this, target, null))
                    }
                }
            } else if (action is HomeAction.PickLocation) {
                val picked = action.target
                val connection = uiState.value.connection
                val state = tunnelState.value
                // Picking a location needs the connection on with location switching, nothing
                // busy, and the tunnel neither starting nor stopping.
                if (connection.isOn && connection.locationSwitching && !isBusy() &&
                    state != TunnelStarting && state != TunnelStopping
                ) {
                    val target = runCatching { picked.also { it.validate() } }.getOrNull()
                    if (target != null) {
                        val country = target.value
                        val servers = HomeRules.serversFor(catalog.value, selection.value)
                        if (!servers.isEmpty()) {
                            if (country != null) {
                                // A country with no server the selection allows ends the pick,
                                // comparing country codes in upper case.
                                if (servers.none { it.countryCode.uppercase(Locale.ROOT) == country }) {
                                    return
                                }
                            }
                            val request = currentRequest.get()
                            // When the tunnel is up and the proven country already equals the
                            // target, the existing request handles it without reconnecting.
                            if (country != null && state == connected) {
                                val proven = proofResult.value
                                val provenCountry = if (proven != null && proven.isValid()) proven.country else null
                                if (provenCountry == country && request != null && isActive(request)) {
                                    launchTask(LocationTask(this, request, target, null, 6))
                                    return
                                }
                            }
                            // A running connection is stopped with a start to follow; the switch
                            // task is given that stop job.
                            val stopJob = if (isConnecting()) supervisor?.stopTunnel(startFollows = true) else null
                            val next = newRequest(location = target)
                            if (next != null) {
                                wakeController.pause()
                                switchTicket.value = SwitchTicket(HomeRequestAction(this, next, 0))
                                proofPhase.value = awaiting
                                // With nothing to stop but the tunnel up, a non-manual stop is
                                // recorded.
                                if (stopJob == null && state == connected) {
                                    setStopped(false)
                                }
                                runExclusive(next, LocationSwitchTask(stopJob, this, next, target, null))
                            }
                        }
                    }
                }
            } else if (action is HomeAction.Record) {
                EventLog.record(action.event)
                return
            } else if (action is HomeAction.ChooseProfile) {
                if (!ServerRules.isBlocked(action.profile)) {
                    val gate = uiState.value.gate
                    if (gate !is GateClosed && !runIfNotSwitching(DeferredCall(24, this, action))) {
                        val request = newRequest()
                        if (request != null) {
                            runExclusive(request, LocationTask(this, action, request, null, 8))
                            return
                        }
                    }
                }
            } else if (action == HomeAction.Reload) {
                // Reload and Rescan run the same guarded task form with different jobs; Rescan
                // also counts itself.
                val job = HomeJob(this, null, 1)
                viewModelScope.launch(block = GuardedTask(this, job, null, 10))
                return
            } else if (action == HomeAction.ToggleDetails) {
                detailsOpen.value = !detailsOpen.value
                return
            } else if (action == HomeAction.CloseSheets) {
                detailsOpen.value = false
                settingsOpen.value = false
                return
            } else if (action == HomeAction.ShowInfo) {
                if (uiState.value.detail is InfoDetail) {
                    notice.value = InfoNotice
                    return
                }
            } else if (action == HomeAction.OpenSettings) {
                detailsOpen.value = false
                settingsOpen.value = true
                return
            } else if (action == HomeAction.CloseSettings) {
                settingsOpen.value = false
                launchTask(HomeJob(this, null, 2))
                return
            } else if (action == HomeAction.Rescan) {
                val job = HomeJob(this, null, 3)
                viewModelScope.launch(block = GuardedTask(this, job, null, 10))
                rescanCount.value = rescanCount.value + 1
                return
            } else if (action == HomeAction.ClearNotice) {
                notice.value = null
                return
            } else {
                // Any action not handled above throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Identity check: only the start passed in is cleared, never a newer one.
     */
    fun dismissStart(start: PendingStart) {
        if (pendingStart.value === start) {
            pendingStart.value = null
        }
    }

    /**
     * Wraps source so an upstream error becomes fallback instead of failing the combined flows.
     */
    fun <T> orDefault(source: Flow<T>, fallback: T): Flow<T> {
        return source.catch(FallbackHandler(this, fallback, null, 1))
    }

    /**
     * Active means request is the current request and its guarded alive check returns true. A
     * different object, or a guard that cancels, gives false.
     */
    fun isActive(request: ActiveConnectionInfo): Boolean {
        if (currentRequest.get() !== request) {
            return false
        }
        var alive = false
        try {
            alive = request.withGuard(accessGuard, AliveCheck(27)) as Boolean
        } catch (e: CancellationException) {
            // a retired request is not active
        }
        return alive
    }

    /**
     * Starts an engine run for request and waits until deadline for its proof. It returns the
     * proven attempt, or null when no proof service is present, list preparation fails, the
     * request is retired, the deadline has passed, a recovery cannot bind this run, or the proof
     * does not come.
     */
    suspend fun prepareProof(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        deadline: Long,
        marker: RulesMarker?
    ): ProofAttempt? {
        val retired = Milestone.ProofRetiredExplicitly
        val service = proofService ?: return null
        // Allow or block lists need the tunnel controller to prepare the profile first.
        if (profile.allowList != null || profile.blockList != null) {
            val controller = tunnelController ?: return null
            if (!controller.prepare(profile)) {
                return null
            }
        }
        if (!isActive(request) || clock() >= deadline) {
            return null
        }
        val registry = engineRegistry
        val session = request.session(accessGuard)
        val runId = UUID.randomUUID().toString()
        // The run starts through the session's executor under a new random run id.
        val run = session.executor.run(session.key, EngineStartCall(registry, session, runId, 21)) as EngineRun
        run.endpoint = profile.server.endpoint
        val recovery = request.recovery
        if (recovery != null) {
            // a recovery request may only proceed when this run is bound to it
            var bound = false
            // Binding needs an open recovery whose handle and pending route are this run's, a run
            // not replaced and still live, and an empty boundRun slot, so only the first such run
            // binds.
            if (recovery.isOpen() && run.recoveryHandle() === recovery && run.route() === recovery.pendingRoute.get()) {
                val replacement = run.replacement
                if ((replacement ?: run) === run && run.isLive()) {
                    bound = recovery.boundRun.compareAndSet(null, run)
                }
            }
            if (!bound) {
                request.recovery.close()
                run.stop()
                return null
            }
        }
        val rules = profile.rules
        if (rules != null) {
            run.addHook(EngineHook(0, run, rules))
        }
        if (marker != null) {
            run.addHook(EngineHook(1, run, marker))
        }
        supervisor?.status?.value
        // The holder gives the attempt's callback and the watcher the attempt before its
        // constructor returns.
        val holder = Ref<ProofAttempt>(0)
        val attempt = ProofAttempt(
            run, profile.server.host, service, viewModelScope, clock,
            AttemptCallback(this, holder, request, 0), ioDispatcher
        )
        holder.value = attempt
        activeAttempt = attempt
        attemptJob = viewModelScope.launch(
            SerialContext(ioDispatcher),
            block = AttemptWatcher(holder, this, request, marker, null, 14)
        )
        val proved = BooleanRef(0)
        val result: ProofAttempt
        try {
            val current = holder.value as ProofAttempt
            val started = if (!current.finished) current.await(deadline, true) else false
            // Proven only if the attempt started before the deadline and is still valid
            // afterwards.
            proved.value = started && (holder.value as ProofAttempt).isValid()
            if (proved.value) {
                val monitor = proofMonitor
                if (monitor != null) {
                    val host = profile.server.host
                    val onProof = HomeRequestAction(this, request, 1)
                    monitor.reset()
                    val replacement = run.replacement
                    // The monitor only probes a run that is still its own latest, has an endpoint
                    // and route, and is live.
                    if ((replacement ?: run) === run && run.endpoint != null && run.route() != null && run.isLive()) {
                        monitor.target.value = ProbeTarget(run, host, onProof, null)
                    }
                }
            }
            result = holder.value as ProofAttempt
        } catch (e: Throwable) {
            if (!proved.value) {
                (holder.value as ProofAttempt).retire(retired)
                if (activeAttempt === holder.value) {
                    retireProof()
                }
            }
            throw e
        }
        if (!proved.value) {
            result.retire(retired)
            if (activeAttempt === holder.value) {
                retireProof()
            }
            return null
        }
        return result
    }

    /**
     * prepareProof plus storing the proven attempt as the pending ReadyStart, which launchStart
     * and the consent flow then act on. A failed preparation reports a milestone and returns null.
     */
    suspend fun startWithProof(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        config: String,
        endpoint: String,
        deadline: Long,
        marker: RulesMarker?
    ): ProofAttempt? {
        val attempt = prepareProof(request, profile, deadline, marker)
        if (attempt == null) {
            try {
                MilestoneLog.listener?.invoke(Milestone.ProofPreparationFailed, 0)
            } catch (e: Throwable) {
                // milestone reporting is best-effort
            }
            return null
        }
        pendingStart.value = ReadyStart(config = config, request = request, attempt = attempt, endpoint = endpoint)
        return attempt
    }

    /**
     * Retires any proof, then cancels the supervisor's start, watch and callback jobs. Under its
     * lock, it cancels the switch ticket, clears the route and pending status, moves the
     * generation on and cancels the retry job; the monitor job is cancelled last.
     */
    public override fun onCleared() {
        retireProof()
        val supervisor = supervisor
        if (supervisor != null) {
            supervisor.startJob?.cancel()
            supervisor.watchJob.cancel()
            supervisor.callback?.cancel()
            synchronized(supervisor.lock) {
                supervisor.switchTicket?.cancelled = true
                supervisor.clearRoute()
                supervisor.mutableStatus.value = supervisor.mutableStatus.value.copy(pending = null)
                supervisor.generation += 1L
                supervisor.retryJob?.cancel()
                supervisor.retryJob = null
            }
            supervisor.monitorJob.cancel()
        }
    }

    /**
     * Each call cancels the previous stop notice job and installs a new marker, so only the latest
     * stop's job runs.
     */
    fun markStopped() {
        setStopped(true)
        stopNoticeJob?.cancel()
        val marker = Any()
        stopMarker.value = marker
        stopNoticeJob = viewModelScope.launch(block = ScopedTask(this, marker, null, 24))
    }

    /**
     * A manual stop also cancels the wake controller. A non-manual stop keeps a manual flag
     * already shown: StopRequested(true) followed by setStopped(false) stays manual, while a
     * pending AwaitingStart becomes StopRequested(false).
     */
    fun setStopped(manual: Boolean) {
        if (manual) {
            wakeController.cancel()
        }
        var flag = true
        if (!manual) {
            val current = pendingStart.value as? StopRequested
            if (current == null || !current.manual) {
                flag = false
            }
        }
        pendingStart.value = StopRequested(flag)
    }

    /**
     * Starts a recovery request when the current request is live, its route is the one the
     * recovery claimed, the recovery is ready and eligible, and the connection shows on. A resumed
     * plan also needs the supervisor Protected. It returns true only when the new request's start
     * launched and its recovery job began.
     */
    fun tryRecover(recovery: RecoveryHandle, isEligible: () -> Boolean): Boolean {
        var request = currentRequest.get()
        if (request != null) {
            var live = false
            try {
                live = accessGuard.runIfCurrent(request.token, RequestCheck(request, 0)) as Boolean
            } catch (e: CancellationException) {
                // a retired request cannot recover
            }
            if (!live) {
                request = null
            }
            if (request != null) {
                if (request === proofRequest) {
                    val plan = proofPlan
                    if (plan != null && plan.resumed) {
                        val phase = supervisor?.status?.value?.phase
                        if (phase != TunnelPhase.Protected) {
                            return false
                        }
                    }
                }
                val route = request.route
                val claim = recovery.claim.get()
                if (route === claim?.route && recovery.isReady() && isEligible() && uiState.value.connection.isOn) {
                    val next = newRequest(recovery = recovery)
                    if (next != null) {
                        val nextRoute = next.route
                        if (recovery.isOpen()) {
                            val currentClaim = recovery.claim.get()
                            // The new request must have a route different from the claimed one but
                            // with the recovery's route id; the compareAndSet lets only one
                            // request take the pending route.
                            if (nextRoute !== currentClaim?.route && nextRoute.id == recovery.routeId) {
                                if (recovery.pendingRoute.compareAndSet(null, nextRoute) && enterProofWait(next)) {
                                    val awaiting = pendingStart.value as? AwaitingStart ?: return false
                                    if (!launchStart(awaiting, true, BuiltinAction(23))) {
                                        if (currentRequest.get() === next) {
                                            disconnectNow()
                                        }
                                        return false
                                    }
                                    recoveryJob = viewModelScope.launch(block = RecoveryTask(recovery, this, next, null))
                                    return true
                                }
                            }
                        }
                        // A request made but not started is torn down if it is still current.
                        if (currentRequest.get() === next) {
                            disconnectNow()
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Resets the monitor, cancels the watcher and retires the current attempt. The retire task is
     * launched only when there was an attempt or a stored proof result.
     */
    fun retireProof() {
        proofMonitor?.reset()
        val attempt = activeAttempt
        activeAttempt = null
        attemptJob?.cancel()
        attemptJob = null
        attempt?.retire(Milestone.ProofRetiredExplicitly)
        if (attempt == null && proofResult.value == null) {
            return
        }
        viewModelScope.launch(SerialContext(ioDispatcher), block = RetireTask(this, null, 5))
    }

    /**
     * Drops every piece of connection state: status and recovery jobs, the supervisor route, the
     * proof, the current request (marked retired under its lock, its recovery closed and route
     * released), tickets, queued switch, pending start and timeout. resetPhase decides whether
     * proofPhase returns to Idle.
     */
    fun resetAll(resetPhase: Boolean) {
        statusJob?.cancel()
        statusJob = null
        recoveryJob?.cancel()
        recoveryJob = null
        expiredRequest.set(null)
        supervisor?.clearRoute()
        retireProof()
        val request = currentRequest.get()
        if (request != null) {
            synchronized(request.lock) {
                request.retired = true
                request.recovery?.close()
                request.route.release()
            }
        }
        requestJob?.cancel()
        requestJob = null
        currentRequest.set(null)
        switchTicket.value?.cancelled = true
        switchTicket.value = null
        proofRequest = null
        proofPlan = null
        runningRequest = null
        resumeHint = null
        pendingSwitch.set(null)
        val pending = pendingStart.value
        if (pending is StartRequest) {
            dismissStart(pending)
        }
        exclusiveJob?.cancel()
        exclusiveJob = null
        proofTimeoutJob?.cancel()
        proofTimeoutJob = null
        proofBaseline.set(null)
        if (resetPhase) {
            proofPhase.value = ProofPhase.Idle
        }
    }

    /** A connect whose proof start already began (consent was there) needs no consent flow. */
    fun isAlreadyPrepared(request: ConnectConsentRequest): Boolean {
        // Identity with proofRequest means beginProof already ran for this request.
        return request is AwaitingStart && proofRequest === request.request
    }

    /** The consent flow acts only for the start that is still pending and active. */
    fun isCurrentConnectionCommand(request: ConsentRequest): Boolean {
        return request is StartRequest && isSessionActive(request)
    }

    /** The system's answer to the VPN consent asked for request: granted starts it, refused fails it. */
    fun completeVpnConsent(request: ConsentRequest, granted: Boolean): Boolean {
        if (!granted) {
            failVpnConsent(request, ErrorCode.VPN_PERMISSION_DENIED)
            return false
        }
        // The cast holds because isCurrentConnectionCommand only passes StartRequest values and &&
        // stops on false.
        return isCurrentConnectionCommand(request) && launchStart(request as StartRequest, false, BuiltinAction(15))
    }

    /** Consent refused (as PermissionDenied) or asking for it crashed: the pending connect ends with the reason shown. */
    fun failVpnConsent(request: ConsentRequest, reason: ErrorCode) {
        if (!isCurrentConnectionCommand(request)) {
            return
        }
        if (reason == ErrorCode.VPN_PERMISSION_DENIED) {
            // Routed through onAction so the wake controller is blocked as well.
            onAction(HomeAction.PermissionDenied)
            return
        }
        disconnectNow()
        connectError.value = ConnectError(reason)
        notice.value = FailureNotice(reason)
    }

    // The other version's handlers that merged references nothing builds here name (DispatchFunction2 kinds 1,
    // 7 and 8); this version takes its updates through onAction.
    fun applyUpdate(first: Any?, second: Any?, update: ConnectionUpdate): Unit =
        throw UnsupportedOperationException("the other version's connection update")

    fun queryRouting(query: RoutingQuery): Any? = throw UnsupportedOperationException("the other version's routing query")

    fun clearState(request: ClearRequest): Unit = throw UnsupportedOperationException("the other version's state reset")

    // The other version's reconnect hooks (ConditionSupplier kinds 0 and 1, which only its ReconnectController
    // builds); this version reconnects through onAction.
    fun onEvent(event: ConnectionEvent): Unit = throw UnsupportedOperationException("the other version's connection event")

    fun setRetryFlag(value: Boolean): Unit = throw UnsupportedOperationException("the other version's retry flag")

    // The other version's connection screen (LegalSheetContent's default kind), which nothing here builds.
    fun renderFlow(key: ConnectionKey, content: ComposableLambdaImpl, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's connection screen")

    /**
     * Enters a proof wait only with a tunnel controller and a supervisor whose backend allows this
     * token; an exception from canStart counts as not allowed. On success, it replaces the proof
     * timeout job with one for the new AwaitingStart.
     */
    fun enterProofWait(request: ActiveConnectionInfo): Boolean {
        val controller = tunnelController
        if (controller != null && supervisor != null) {
            val allowed = runCatching { controller.backend.canStart(request.token) }.getOrDefault(false)
            if (allowed) {
                proofPhase.value = ProofPhase.AwaitingProof
                // the start request expires two minutes from now
                val awaiting = AwaitingStart(request, clock() + 120000L)
                pendingStart.value = awaiting
                proofTimeoutJob?.cancel()
                proofTimeoutJob = viewModelScope.launch(block = ScopedTask(this, awaiting, null, 25))
                return true
            }
        }
        return false
    }

    /**
     * Replaces any queued switch with this server. Under STOP_FIRST it records a non-manual stop,
     * and resumePending runs the switch at once only under START_NOW.
     */
    fun queueServer(server: Server, request: ActiveConnectionInfo) {
        if (!isActive(request)) {
            return
        }
        pendingSwitch.set(QueuedSwitch(server.id, request))
        if (startGate.value.startMode() == StartGateMode.STOP_FIRST) {
            setStopped(false)
        }
        resumePending()
    }

    /**
     * Starts a rules-first proof with a fresh marker and waits for its admission. Admitted returns
     * whether the tunnel came up. Rejected either asks the plan for a retry or falls back to a
     * plain start. A timeout, Pending or Expired returns false.
     */
    suspend fun connectRulesFirst(
        request: ActiveConnectionInfo,
        profile: ConnectProfile,
        config: String,
        endpoint: String,
        plan: ProofPlan,
        deadline: Long
    ): Boolean {
        val marker = RulesMarker(18)
        val attempt = startWithProof(request, profile, config, endpoint, deadline, marker)
        val run = attempt?.run ?: return false
        // startWithProof passed the marker on, so a run without one fails here with
        // IllegalStateException.
        check(run.marker != null) { "rules-first start without a marker" }
        plan.runs.add(run)
        val admission = withTimeoutOrNull(deadline - clock(), MarkerAwait(marker, null, 5))
        when (admission) {
            null -> return false
            AdmissionState.Admitted -> {
                val started = RulesFirst.awaitTunnel(marker, tunnelState, deadline - clock())
                if (started) {
                    // Marks the plan engaged; a successful rules-first run also disarms the retry
                    // latch.
                    plan.engaged = true
                    val retry = rulesFirstRetry
                    if (retry.armed.compareAndSet(true, false)) {
                        retry.log("rules-first connect on again: a rules-first engine ran")
                    }
                }
                return started
            }
            AdmissionState.Rejected -> {
                if (plan.canRetryRulesFirst()) {
                    plan.retryRequested = true
                    return false
                }
                retireProof()
                return startWithProof(request, profile, config, endpoint, deadline, null) != null
            }
            AdmissionState.Pending, AdmissionState.Expired -> return false
        }
    }

    /**
     * Stops the registry's active run only when it is run itself or its replacement is run; any
     * other active engine is left running.
     */
    fun stopStaleEngine(run: EngineRun) {
        val slot = engineRegistry.current.value
        if (slot != null) {
            var active = slot.run
            if (active != null) {
                val replacement = active.replacement
                if ((replacement ?: active) !== run) {
                    active = null
                }
                active?.stop()
            }
        }
    }

    /**
     * Runs task only while the request's token is still current for the access guard.
     */
    suspend fun runGuarded(request: ActiveConnectionInfo, task: suspend () -> Unit): Any? {
        val token = request.token
        val guarded = LocationTask(request, this, task, null, 9)
        return accessGuard.runIfCurrentSuspend(token, guarded)
    }

    /**
     * Returns true when it took over the caller's action. A pending AwaitingStart is reset and the
     * action runs at once. A connecting supervisor is stopped with a start to follow, everything
     * is reset, and the action runs with the stop job. False means nothing was running and the
     * caller starts itself.
     */
    fun runIfNotSwitching(action: () -> Unit): Boolean {
        if (pendingStart.value is AwaitingStart) {
            resetAll(true)
            action()
            return true
        }
        if (!isConnecting()) {
            return false
        }
        val supervisor = checkNotNull(supervisor)
        val stopJob = supervisor.stopTunnel(startFollows = true)
        resetAll(true)
        viewModelScope.launch(block = ScopedTask(stopJob, action, null, 19))
        return true
    }

    /**
     * Begins an AwaitingProof wait for an active request: the proof baseline is taken from the
     * current peer proofs, errors are cleared, and a fresh timeout job replaces the old one.
     */
    fun markAwaiting(request: ActiveConnectionInfo) {
        if (!isActive(request)) {
            return
        }
        expiredRequest.set(null)
        proofTimeoutJob?.cancel()
        proofTimeoutJob = null
        proofBaseline.set(proofGate.value)
        proofPhase.value = ProofPhase.AwaitingProof
        clearPendingState(false)
        proofTimeoutJob = viewModelScope.launch(block = ScopedTask(this, request, null, 20))
    }

    /**
     * Connecting, Protected and Recovering count as running; no supervisor, Idle or Failed do not.
     */
    fun isConnecting(): Boolean {
        return when (supervisor?.status?.value?.phase) {
            null -> false
            TunnelPhase.Connecting, TunnelPhase.Protected, TunnelPhase.Recovering -> true
            TunnelPhase.Idle, TunnelPhase.Failed -> false
        }
    }

    companion object {
        /**
         * The request a start belongs to; any start type other than AwaitingStart or ReadyStart
         * throws.
         */
        fun sessionOf(start: StartRequest): ActiveConnectionInfo {
            return when (start) {
                is AwaitingStart -> start.request
                is ReadyStart -> start.request
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
