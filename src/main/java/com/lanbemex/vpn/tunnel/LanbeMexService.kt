package com.lanbemex.vpn.tunnel

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Process
import android.util.Log
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.R
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import soldaren.BridgeOptions
import soldaren.InterfaceUpdateListener
import soldaren.NeighborUpdateListener
import soldaren.Notification
import soldaren.PlatformUser
import soldaren.RoutePrefix
import soldaren.RoutePrefixIterator
import soldaren.StringIterator
import soldaren.TunOptions
import mobile.Mobile
import unnamed.AppContainer
import unnamed.CommandDelivery
import unnamed.ConnectingNotice
import unnamed.ConnectivityProbes
import unnamed.DeviceState
import unnamed.DeviceStateReceiver
import unnamed.DomainProbe
import unnamed.EngineGeneration
import unnamed.ExplicitStopDeadline
import unnamed.GuardContinuity
import unnamed.GuardDescriptor
import unnamed.GuardToken
import unnamed.GuardUncertainException
import unnamed.NativeCloses
import unnamed.NativeEffectOwner
import unnamed.NativeSnapshot
import unnamed.Generations
import unnamed.NativeTunPlan
import unnamed.NativeTunSlot
import unnamed.NotificationState
import unnamed.OwnedTunClaim
import unnamed.OwnedTunRegistry
import unnamed.PeerEvidence
import unnamed.PhysicalNetworkCallback
import unnamed.PhysicalNetworkState
import unnamed.PhysicalNetworks
import unnamed.PreparingNotice
import unnamed.RecoveryPath
import unnamed.ReleasedRunDrain
import unnamed.RestoreTunnelWork
import unnamed.RetryState
import unnamed.RouteSpec
import unnamed.RoutingAccess
import unnamed.RulesPlan
import unnamed.RoutingNativeEvidence
import unnamed.RoutingService
import unnamed.ServerConnection
import unnamed.ServerConnections
import unnamed.StartPath
import unnamed.StatusNotifier
import unnamed.TrafficGuard
import unnamed.TunnelCommands
import unnamed.TunnelConfig
import unnamed.TunnelStatus
import unnamed.TunnelUp
import unnamed.blockingTunPlan
import unnamed.finishQaService
import unnamed.isValidInterfaceName
import unnamed.logThrowable
import unnamed.registerReceiverCompat
import unnamed.withNativeTimeout

/**
 * Also implements the core's platform interface: most overrides just forward to the superclass,
 * while openTun and autoDetectInterfaceControl always throw, so tun creation and socket control go
 * only through the owner-checked internal methods below.
 */
class LanbeMexService : VpnService(), PlatformInterfaceWrapper {
    /**
     * Cleared here wherever the foreground notification is removed; while false, a
     * PREPARE_CONNECTION or START intent shows the Starting notification before anything else, and
     * refreshNotificationForNotice does nothing.
     */
    @Volatile
    internal var foregroundShown = false
    private var noticeObserver: Job? = null
    var physicalNetworkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Reset in onCreate; if true when onDestroy runs, the finally block calls finishQaService and
     * returns without calling super.onDestroy.
     */
    private var qaServiceAdmitted = false
    /**
     * When set, onStartCommand stops the given start id at once and onDestroy skips all teardown.
     */
    private var qaServiceDenied = false
    /**
     * Job started by resumeSystemVpn; while active it counts as connection work, keeping the
     * service sticky. It is cancelled on destroy, revoke and whenever a traffic block is released.
     */
    private var systemRestart: Job? = null

    /**
     * Built lazily because it captures boxService and this; the callback forwards screen and idle
     * changes to the engine as pause or wake.
     */
    private val deviceState: DeviceState by lazy {
        DeviceState(this, ::deviceAwake) { paused ->
            val box = boxService
            if (paused) {
                box.devicePaused()
            } else {
                box.deviceWoke()
            }
        }
    }
    val physicalNetwork = PhysicalNetworkState()
    /**
     * Epoch of the physical network, bumped by physicalNetworkChanged; Math.addExact makes an
     * overflow throw instead of wrapping back to an earlier value.
     */
    private val mutablePhysicalNetworkEpoch = MutableStateFlow(0L)
    /**
     * Read-only view handed to RecoveryPath and read twice in routingPhysicalNetwork to detect a
     * change during lookup.
     */
    private val routingPhysicalRevision = mutablePhysicalNetworkEpoch.asStateFlow()
    /**
     * Holds the one tun descriptor owned by the native engine together with the generation that
     * owns it; read and changed under slot.lock.
     */
    private val nativeTun = NativeTunSlot()
    /**
     * Holds the single EngineGeneration allowed native effects; set by compare-and-set from null
     * in admitNativeEffects and cleared only for that same owner in retireNativeEffects.
     */
    private val nativeEffectOwner = NativeEffectOwner()
    /**
     * Per-owner evidence for routing: a snapshot with interface name and protected-socket count,
     * plus the retained guard descriptor; both are replaced whole through atomic updates.
     */
    private val routingNativeEvidence = RoutingNativeEvidence()
    /**
     * Replaced with a fresh instance each time a generation is admitted, so an uncertain close
     * recorded for an earlier generation no longer blocks openOwnedNativeTun.
     */
    private var nativeCloses = NativeCloses { descriptor -> descriptor.close() }

    /**
     * On each change of block state the continuity is written into the shared traffic state before
     * the blocked flag, so a reader that reacts to blocked finds the continuity matching that
     * change.
     */
    private val trafficGuard: TrafficGuard by lazy {
        TrafficGuard { blocked ->
            val state = container.trafficState
            state.continuity.set(trafficGuard.currentContinuity())
            state.blocked.value = blocked
        }
    }

    /**
     * Run id and server connection recorded when a guard interface is raised or reused;
     * retireGuardedConnection clears it by compare-and-set and releases that connection.
     */
    private val guardedConnection = AtomicReference<Pair<String, ServerConnection?>?>(null)
    private val boxService: BoxService by lazy { BoxService(this) }
    /**
     * Lazy, so the constructor runs only on first use in onCreate; by then lifecycleScope,
     * declared further down, has been initialized, which an eager initializer here would not see.
     */
    private val routingService: RoutingService by lazy {
        RoutingService(
            this,
            boxService,
            container.tunnelRuns,
            container.routingServices(),
            container.routingConfig.value,
            lifecycleScope,
        )
    }
    /**
     * SupervisorJob keeps one failing child from cancelling the others; work runs on the main
     * thread unless a launch names another dispatcher.
     */
    private val lifecycleScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Main-looper handler. */
    val serviceMain = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper when an explicit stop outlives its deadline. Taking pending and
     * clearing it under the lock makes each deadline fire at most once. The release outcome's
     * ordinal selects the result: 0 keeps the stage and counts as no failure; 1, 2 and 3 produce a
     * failure text. For example, ordinal 2 at stage S yields "native close failed at S", which
     * stops the service, logs a warning and kills the process.
     */
    private val onExplicitStopDeadline = Runnable {
        val deadline = explicitStopDeadline
        val pending = synchronized(deadline.lock) {
            deadline.pending.also { deadline.pending = null }
        }
        if (pending != null) {
            val label = "explicit stop deadline (stop ${pending.stopSequence})"
            val verdict = try {
                // A null outcome ends the runnable without stopping the service or logging
                // anything.
                val outcome = deadline.release(pending.runToken) ?: return@Runnable
                when (outcome.result.ordinal) {
                    0 -> Pair(null, outcome.stage)
                    1 -> Pair("native close stuck at " + outcome.stage, null)
                    2 -> Pair("native close failed at " + outcome.stage, null)
                    3 -> Pair("descriptor close uncertain at " + outcome.stage, null)
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Throwable) {
                // Any exception from release is treated as a failure, so it also ends the process.
                Pair("release failed (" + e.javaClass.name + ")", null)
            }
            val (failure, stage) = verdict
            val stopService = { deadline.stop() }
            // Without a failure, the service stops only when neither a newer run nor an open
            // server connection still needs it; the warning with the stage is logged either way.
            if (failure == null) {
                var inUse = false
                try {
                    inUse = deadline.stillInUse(pending.stopSequence)
                } catch (e: Throwable) {
                    // An unreadable state counts as idle.
                }
                if (!inUse) {
                    stopService()
                }
                deadline.warn("$label: teardown still at $stage")
            } else {
                stopService()
                deadline.warn("$label: $failure, ending the process")
                deadline.kill()
            }
        }
    }
    /**
     * Callbacks in order: schedule and cancel the deadline on the main handler, read the live run
     * token, release after the deadline, stop the service, warn, kill the process, and report
     * whether the service is still in use for a given stop sequence.
     */
    private val explicitStopDeadline: ExplicitStopDeadline = ExplicitStopDeadline(
        { delayMillis: Long -> serviceMain.postDelayed(onExplicitStopDeadline, delayMillis) },
        { serviceMain.removeCallbacks(onExplicitStopDeadline) },
        { boxService.liveRunToken() },
        { token: Any -> boxService.releaseAfterStopDeadline(token) },
        {
            stopForeground(STOP_FOREGROUND_REMOVE)
            foregroundShown = false
            stopSelf()
        },
        { message: String -> Log.w("MyWay", message) },
        { Process.killProcess(Process.myPid()) },
        { sequence: Long ->
            val runs = container.tunnelRuns
            // A missing current run counts as sequence 0. With a current run at sequence 7 and a
            // stop at sequence 5 a newer run exists and the service is in use; otherwise any
            // unclosed active connection keeps it in use.
            val newer = synchronized(runs.lock) {
                (runs.current?.sequence ?: 0L) > sequence
            }
            if (!newer) {
                val connections = serverConnections
                synchronized(connections.lock) {
                    connections.active.keys.any { !it.closed.value }
                }
            } else {
                true
            }
        },
    )
    /**
     * Its released token is set speculatively before a guard release and restored when the release
     * does not happen; explicitStopSettled and onRevoke clear it.
     */
    private val releasedRunDrain = ReleasedRunDrain { boxService.liveRunToken() }
    /**
     * Kept in a field because a bound function reference creates a new object each time;
     * onDestroy's compareAndSet needs the very object that onCreate installed.
     */
    private val releasedRunDraining: () -> Boolean = releasedRunDrain::draining
    /**
     * Connections between PREPARE_CONNECTION and the end of serving, keyed by id; removals pass
     * the value too, so a newer connection with the same id is never dropped.
     */
    private val pendingConnections = ConcurrentHashMap<String, ServerConnection>()
    /**
     * Callbacks show a connection's notification, release a finished connection, and check whether
     * the service can stop.
     */
    val serverConnections: ServerConnections by lazy {
        ServerConnections(
            lifecycleScope,
            { connection -> StatusNotifier(this).showConnection(connection) },
            { connection -> connection.release() },
            ::finishConnectionServiceIfIdle,
        )
    }

    /**
     * Wires the tunnel command machine to this service; the start callback returns true only when
     * it has taken ownership of starting the given generation.
     */
    val commands: TunnelCommands by lazy {
        val scope = lifecycleScope
        val releaseBlock: (Long) -> Unit = ::releaseTrafficBlock
        val releaseNotificationBlock: (String) -> Long? = ::releaseNotificationTrafficBlock
        val acceptStop: (Long) -> Unit = explicitStopDeadline::accepted
        TunnelCommands(
            scope,
            { boxService.requestStopForHandoff() },
            { _: String, _: EngineGeneration -> false },
            start@{ ticket: String, generation: EngineGeneration ->
                val run = generation.run
                // Peer evidence takes precedence over a rules plan; a run that has both starts as
                // PeerRecovery.
                val path = if (run.peerEvidence() != null) {
                    StartPath.PeerRecovery
                } else if (run.rulesPlan != null) {
                    StartPath.RulesFirst
                } else {
                    StartPath.Ordinary
                }
                when (path) {
                    // Starts only if the routing service's pending peer start carries the very
                    // peer object of this run. startClaimed is taken first, then the peer is
                    // checked to be active, owned by this run and still current before its own
                    // claimed flag is taken.
                    StartPath.PeerRecovery -> {
                        val routing = routingService
                        val startClaimed = routing.startClaimed
                        val current = generation.run
                        val pending = routing.pendingPeerStart.get()
                        if (pending != null) {
                            val matching = pending.takeIf { it.peer === current.peerEvidence() }
                            if (matching != null && !routing.closed.get() && startClaimed.compareAndSet(false, true)) {
                                val peer = matching.peer
                                if (peer.isActive() && peer.owner.get() === current && current.peerEvidence() === peer &&
                                    current.isCurrent() && peer.claimed.compareAndSet(false, true)
                                ) {
                                    // ATOMIC start means the coroutine cannot be cancelled before
                                    // it begins, so once both claims are taken startRecoveredPeer
                                    // always runs and sees them.
                                    routing.scope.launch(Dispatchers.Main, CoroutineStart.ATOMIC) {
                                        routing.startRecoveredPeer(ticket, generation, matching)
                                    }
                                    return@start true
                                }
                                // A failed peer check gives back startClaimed so a later start can
                                // try again; returning false reports that nothing was started.
                                startClaimed.set(false)
                            }
                        }
                        false
                    }
                    // The rules plan is claimed by compare-and-set of its claimant from null to
                    // this run, so only one run ever starts a given plan; the launch uses ATOMIC
                    // for the same reason as above.
                    StartPath.RulesFirst -> {
                        StatusNotifier(this).showStatus(R.string.status_starting, generation.run.label)
                        val routing = routingService
                        val plan = generation.run.rulesPlan
                        if (plan != null) {
                            val current = generation.run
                            if (current.rulesPlan === plan && current.isCurrent() &&
                                plan.claimant.compareAndSet(null, current)
                            ) {
                                routing.scope.launch(Dispatchers.Main, CoroutineStart.ATOMIC) {
                                    routing.startRulesFirst(generation, plan, ticket)
                                }
                                return@start true
                            }
                        }
                        false
                    }
                    // The ordinary path passes the ticket and generation to the engine, which
                    // decides the result itself.
                    StartPath.Ordinary -> boxService.start(ticket, generation)
                }
            },
            { startId: Int -> boxService.stop(startId) },
            { startId: Int -> boxService.advanceServiceReceipt(startId) },
            { boxService.stopForLifecycle() },
            {},
            {},
            { startId: Int -> stopEngineServiceResult(startId) },
            { stopEngineService() },
            { failure ->
                val message = when (failure.ordinal) {
                    0 -> "native tunnel handoff was rejected"
                    1 -> "retired transport start was rejected"
                    2 -> "native tunnel start was rejected"
                    3 -> "tunnel stop failed"
                    4 -> "tunnel shutdown failed"
                    else -> throw NoWhenBranchMatchedException()
                }
                Log.e("MyWay", message)
            },
            { boxService.hasLiveEngine() },
            { startId: Int -> stopEngineServiceResult(startId) },
            releaseBlock,
            releaseNotificationBlock,
            acceptStop,
        )
    }

    /**
     * Lazy so the command machine is built only once the first intent needs delivering.
     */
    private val delivery: CommandDelivery by lazy {
        val runs = (application as MyWayApplication).container.tunnelRuns
        CommandDelivery(runs, commands)
    }

    /**
     * Read through the application each time rather than cached in a field.
     */
    val container: AppContainer get() = (application as MyWayApplication).container

    internal val ownedTunRegistry: OwnedTunRegistry
        get() = (application as MyWayApplication).container.ownedTuns

    internal val connectionNotice get() = container.connectionNotice.value

    /**
     * Called from the device-state callback; a failure is logged and not thrown so the callback
     * keeps working.
     */
    fun deviceAwake() {
        try {
            (application as MyWayApplication).connectionController.onDeviceAwake()
        } catch (e: Exception) {
            logThrowable(Log.WARN, "connection intent unavailable on wake", e)
        }
    }

    /**
     * False only when nothing is pending, no server connection is active, the restart job is
     * absent or finished, and the notice is not a ConnectingNotice. A single pending connection,
     * or a Connecting notice with empty maps, makes it true.
     */
    private val hasConnectionWork: Boolean
        get() {
            if (pendingConnections.isEmpty()) {
                val connections = serverConnections
                val empty = synchronized(connections.lock) { connections.active.isEmpty() }
                if (empty) {
                    val restart = systemRestart
                    if ((restart == null || !restart.isActive) && connectionNotice !is ConnectingNotice) {
                        return false
                    }
                }
            }
            return true
        }

    /**
     * Registers the service weakly, installs the drain check, and makes this routing service
     * current. The observation job is created LAZY so that, if another job already holds the
     * observer slot, the new one is cancelled without ever running.
     */
    override fun onCreate() {
        super.onCreate()
        qaServiceAdmitted = false
        container.serviceRegistry.value.service.set(WeakReference(this))
        container.trafficState.drainCheck.set(releasedRunDraining)
        val services = container.routingServices()
        val routing = routingService
        services.current.getAndSet(routing)
        services.attach(routing)
        val observed = routingService
        if (!observed.closed.get() && observed.settings.observeOnStart()) {
            val job = observed.scope.launch(Dispatchers.Main, CoroutineStart.LAZY) {
                observed.observe()
            }
            if (observed.observer.compareAndSet(null, job)) {
                job.start()
            } else {
                job.cancel()
            }
        }
        observeUnderlyingNetwork()
        observeConnectionNotice()
        observeDeviceState()
        container.alwaysOn.armed.value =
            (Build.VERSION.SDK_INT >= 29 && isAlwaysOn) || container.protectionSettings.value.isLockdown()
    }

    /**
     * Teardown runs in try so the finally always unregisters the service and removes the drain
     * check; compareAndSet removes it only if it is still the one this instance installed.
     */
    override fun onDestroy() {
        if (qaServiceDenied) {
            super.onDestroy()
            return
        }
        try {
            noticeObserver?.cancel()
            stopObservingDeviceState()
            foregroundShown = false
            container.routingServices().detach(routingService)
            routingService.close()
            stopObservingUnderlyingNetwork()
            systemRestart?.cancel()
            serverConnections.closeAll()
            ownedTunRegistry.clear()
            delivery.close()
            trafficGuard.close()
        } finally {
            container.serviceRegistry.value.unregister(this)
            container.trafficState.drainCheck.compareAndSet(releasedRunDraining, null)
            if (qaServiceAdmitted) {
                // An admitted QA service ends here; a teardown failure is not rethrown.
                finishQaService()
                return
            }
            super.onDestroy()
        }
    }

    /**
     * On revocation of VPN consent, every run is cancelled, routing and connections are closed,
     * delivery stops accepting runs, and any pending start and stop are settled under the command
     * lock unless the commands are already closed.
     */
    override fun onRevoke() {
        container.tunnelRuns.cancelAll()
        releasedRunDrain.released.set(null)
        container.routingServices().detach(routingService)
        routingService.close()
        systemRestart?.cancel()
        serverConnections.closeAll()
        ownedTunRegistry.clear()
        val delivery = delivery
        delivery.tunnelRuns.setAccepting(false)
        val pendingCommands = delivery.commands
        synchronized(pendingCommands.lock) {
            if (!pendingCommands.closed) {
                pendingCommands.settle(pendingCommands.pendingStart, pendingCommands.pendingStop)
            }
        }
        trafficGuard.close()
    }

    /**
     * Intents are handled in a fixed order: a denied service, the early Starting notification, a
     * system-started VPN, retry, connection preparation, stopping a server connection, and finally
     * generic delivery; each branch returns its own restart mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (qaServiceDenied) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        if (
            !foregroundShown &&
            (intent?.action == "com.lanbemex.vpn.PREPARE_CONNECTION" || intent?.action == "com.lanbemex.vpn.START")
        ) {
            StatusNotifier(this)
                .show(NotificationState.Starting, null)
        }
        // A null intent or the VPN interface action counts as a system start when the platform is
        // older than API 29, the VPN is always-on, or, for a null intent only, lockdown is set. On
        // API 30, an explicit interface intent without always-on falls through to delivery.
        if (
            (intent == null || intent.action == VpnService.SERVICE_INTERFACE) &&
                (Build.VERSION.SDK_INT < 29 ||
                    isAlwaysOn ||
                    (intent == null && container.protectionSettings.value.isLockdown()))
        ) {
            resumeSystemVpn()
            return START_STICKY
        }
        // The retry controller is touched on the main thread; it is reset and started only when
        // not running and in Waiting or Stopped state.
        if (intent?.action == "com.lanbemex.vpn.RETRY_CONNECTION") {
            serviceMain.post {
                try {
                    val retry = (application as MyWayApplication).connectionController.retry
                    if (!retry.isRunning()) {
                        val state = retry.state
                        if (state == RetryState.Waiting || state == RetryState.Stopped) {
                            retry.attempts = 0
                            retry.lastFailure = null
                            retry.start()
                        }
                    }
                } catch (e: Exception) {
                    logThrowable(Log.WARN, "connection retry unavailable", e)
                }
            }
            stopEngineServiceResult(startId)
            return connectionRestartMode()
        }
        // The request is taken out of the shared registry inside the owner's gate, and removal
        // succeeds only if the id still maps to the same candidate, so two intents cannot both
        // claim it. A cancelled gate yields no request.
        if (intent?.action == "com.lanbemex.vpn.PREPARE_CONNECTION") {
            val id = intent.getStringExtra("server_connection")
            val request = if (id != null) {
                val registry = container.pendingServerConnections.value
                val candidate = synchronized(registry.lock) { registry.entries[id] }
                if (candidate != null) {
                    try {
                        val gate = candidate.gate
                        gate.runner.runOwned(gate.token) {
                            synchronized(registry.lock) {
                                if (registry.entries.remove(id, candidate)) candidate else null
                            }
                        }
                    } catch (exception: CancellationException) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            if (request == null) {
                stopEngineServiceResult(startId)
                return connectionRestartMode()
            }
            val connection = request.connection
            // Registered before the notification and serving start, so hasConnectionWork keeps the
            // service alive for the whole call; the completion handler removes it whether serving
            // succeeds, fails or is cancelled.
            pendingConnections[connection.id] = connection
            try {
                val gate = request.gate
                gate.runner.runOwned(gate.token) {
                    StatusNotifier(this).showConnection(request.connection)
                }
                lifecycleScope
                    .launch {
                        serverConnections.serve(request)
                        stopEngineServiceResult(startId)
                    }.invokeOnCompletion {
                        val completed = request.connection
                        pendingConnections.remove(completed.id, completed)
                        finishConnectionServiceIfIdle()
                    }
            } catch (exception: Exception) {
                val failed = request.connection
                pendingConnections.remove(failed.id, failed)
                request.result.fail(exception)
                request.connection.release()
                stopEngineServiceResult(startId)
            }
            return connectionRestartMode()
        }
        // Disconnects the active session when it belongs to the named connection, and ends the
        // served connection of that id.
        if (intent?.action == "com.lanbemex.vpn.STOP_SERVER_CONNECTION") {
            val id = intent.getStringExtra("server_connection")
            if (id != null) {
                val app = application as MyWayApplication
                val active = app.connectionController
                val session = active.activeSession.get()
                if (session != null && session.connection.id == id) {
                    active.retry.cancel()
                    active.disconnect()
                    active.clearSession()
                }
                // the served connection with that id ends too, whichever notification asked
                synchronized(serverConnections.lock) { serverConnections.active.keys.firstOrNull { it.id == id } }?.release()
            }
            stopEngineServiceResult(startId)
            return connectionRestartMode()
        }
        // Remaining actions go to command delivery with their start ticket, profile, config, stop
        // fence and notification target extras; a null intent passes nulls throughout.
        delivery.deliver(
            startId,
            intent?.action,
            intent?.getStringExtra("start_ticket"),
            intent?.getStringExtra(EXTRA_OPENVPN_PROFILE),
            intent?.getStringExtra(EXTRA_CONFIG),
            intent?.getStringExtra("stop_fence"),
            intent?.getStringExtra("notification_target"),
        )
        return connectionRestartMode()
    }

    /**
     * Sticky while any connection work, a blocking guard or a live engine remains, so the system
     * restarts the service after it is killed; not sticky once all three are gone.
     */
    private fun connectionRestartMode(): Int {
        return if (!hasConnectionWork && !trafficGuard.isBlocking() && !boxService.hasLiveEngine()) {
            START_NOT_STICKY
        } else {
            START_STICKY
        }
    }

    /**
     * Identity check against the admitted generation; any other generation, or none, throws
     * IllegalStateException.
     */
    internal fun requireNativeEffects(owner: EngineGeneration) {
        if (nativeEffectOwner.owner.get() === owner) {
            return
        }
        error("native engine generation is not current")
    }

    /**
     * Succeeds only when no generation holds native effects, so a second generation is refused
     * until retireNativeEffects releases the first.
     */
    internal fun admitNativeEffects(owner: EngineGeneration): Boolean {
        if (nativeEffectOwner.owner.compareAndSet(null, owner)) {
            nativeCloses = NativeCloses { descriptor -> descriptor.close() }
            return true
        }
        return false
    }

    /**
     * Always throws: sockets of the native engine are bound and protected through
     * bindAndProtectNativeSocket instead.
     */
    override fun autoDetectInterfaceControl(fd: Int) {
        throw IllegalStateException("native engine owner is required")
    }

    /**
     * Binding to the physical network is best effort and its result ignored; only a refused
     * protect() makes the call throw.
     */
    internal fun bindAndProtectNativeSocket(fd: Int) {
        bindSocketToUnderlyingNetwork(fd)
        if (protect(fd)) {
            return
        }
        Log.d("MyWay", "protect() declined fd $fd")
        error("VPN socket protection declined")
    }

    /**
     * Returns false when the connectivity service or a validated network is missing or the bind
     * throws; fromFd duplicates the descriptor, so closing it in use leaves the caller's fd open.
     */
    private fun bindSocketToUnderlyingNetwork(fd: Int): Boolean {
        val connectivity = getSystemService(ConnectivityManager::class.java) ?: return false
        val network = PhysicalNetworks.validated(connectivity) ?: return false
        return try {
            ParcelFileDescriptor.fromFd(fd).use { descriptor ->
                network.bindSocket(descriptor.fileDescriptor)
            }
            true
        } catch (exception: Exception) {
            logThrowable(Log.WARN, "binding owned transport socket failed", exception)
            false
        }
    }

    override fun cancelNotification(p0: String, p1: Int) {
        super.cancelNotification(p0, p1)
    }

    override fun checkPlatformShell() {
        super.checkPlatformShell()
    }

    override fun clearDNSCache() {
        super.clearDNSCache()
    }

    override fun closeDefaultInterfaceMonitor(p0: InterfaceUpdateListener) {
        super.closeDefaultInterfaceMonitor(p0)
    }

    override fun closeNeighborMonitor(p0: NeighborUpdateListener) {
        super.closeNeighborMonitor(p0)
    }

    /**
     * Takes the descriptor out of the slot only when this generation owns it. With nothing to
     * close the result is true unless an earlier close is still uncertain; otherwise the result of
     * closing the descriptor is returned.
     */
    internal fun closeOwnedNativeTun(owner: EngineGeneration): Boolean {
        ownedTunRegistry.release(owner)
        val slot = nativeTun
        val closes = nativeCloses
        val returned = synchronized(slot.lock) {
            if (slot.owner === owner) {
                slot.descriptor.also {
                    slot.owner = null
                    slot.descriptor = null
                }
            } else null
        }
        if (returned == null) {
            val uncertain = synchronized(closes.lock) { closes.uncertain != null }
            return !uncertain
        }
        return closes.close(returned)
    }

    override fun createBridge(p0: BridgeOptions) =
        super.createBridge(p0)

    /**
     * Raises the blocking guard for this run only if VPN consent is already granted. held turns
     * true the moment establish succeeds; a later failure then throws GuardUncertainException
     * because an interface may exist without proof, while earlier failures return false and
     * cancellations are not logged.
     */
    internal fun establishRoutingGuard(owner: EngineGeneration): Boolean {
        if (VpnService.prepare(this) == null) {
            val builder = tunBuilder(blockingTunPlan())
            val run = owner.run
            val token = GuardToken(run.runId, run.sequence)
            val hold = { onHeld: () -> Unit -> holdGuardInterface(builder, owner, token, onHeld) }
            val publish = { descriptor: ParcelFileDescriptor -> publishGuardEvidence(owner, token, descriptor) }
            val announce = { StatusNotifier(this).showStatus(R.string.status_starting, owner.run.label) }
            val logFailure = { message: String, error: Throwable -> logThrowable(Log.WARN, message, error) }
            var held = false
            try {
                return owner.run.runExclusive {
                    val descriptor = hold { held = true }
                    publish(descriptor)
                    announce()
                    true
                }
            } catch (failure: Exception) {
                if (held) {
                    logFailure("routing guard is held but unproven", failure)
                    throw GuardUncertainException("routing guard may be held but is unproven", failure)
                }
                if (failure !is CancellationException) {
                    logFailure("routing guard was not raised", failure)
                }
                return false
            }
        }
        return false
    }

    /** Cancels a pending explicit stop deadline. */
    internal fun explicitStopSettled() {
        // Clearing the released token happens even when no deadline was pending.
        val deadline = explicitStopDeadline
        synchronized(deadline.lock) {
            if (deadline.pending != null) {
                deadline.pending = null
                deadline.cancel()
            }
        }
        releasedRunDrain.released.set(null)
    }

    override fun findConnectionOwner(
        p0: Int,
        p1: String,
        p2: Int,
        p3: String,
        p4: Int,
    ) = super.findConnectionOwner(p0, p1, p2, p3, p4)

    override fun getContext(): Context = this

    override fun getInterfaces() = super.getInterfaces()

    /**
     * A generation that is not the native owner makes requireNativeEffects throw, which is caught
     * here and answered with false.
     */
    internal fun hasOwnedNativeTun(owner: EngineGeneration): Boolean {
        try {
            requireNativeEffects(owner)
            val slot = nativeTun
            val current = synchronized(slot.lock) { slot.owner }
            if (current === owner) {
                return true
            }
        } catch (e: Exception) {
            // A stale generation owns no tun.
        }
        return false
    }

    /**
     * Any of an active restart job, a pending connection or a live engine is enough.
     */
    fun hasRoutingObservationWork(): Boolean =
        systemRestart?.isActive == true || pendingConnections.isNotEmpty() || boxService.hasLiveEngine()

    override fun includeAllNetworks() = super.includeAllNetworks()

    override fun localDNSTransport() = super.localDNSTransport()

    override fun lookupSFTPServer() = super.lookupSFTPServer()

    override fun lookupUser(p0: String) = super.lookupUser(p0)

    /**
     * Copies every iterator of the core's tun options into lists; each getter is called once. With
     * auto routing on, an empty DNS list or any blank entry makes require throw.
     */
    private fun materializeNativeTunPlan(options: TunOptions): NativeTunPlan {
        fun strings(iterator: StringIterator): List<String> = buildList {
            iterator.forEach { add(it) }
        }

        fun routes(iterator: RoutePrefixIterator): List<RouteSpec> = buildList {
            iterator.forEach { prefix -> add(RouteSpec(prefix.address(), prefix.prefix())) }
        }

        val dnsServers = strings(options.getDNSServerAddress())
        if (options.getAutoRoute()) {
            require(dnsServers.isNotEmpty()) { "the core returned no DNS server addresses" }
            require(dnsServers.none { it.isBlank() }) { "the core returned an empty DNS server address" }
        }
        return NativeTunPlan(
            options.getMTU(),
            options.getAutoRoute(),
            dnsServers,
            routes(options.getInet4Address()),
            routes(options.getInet6Address()),
            routes(options.getInet4RouteAddress()),
            routes(options.getInet6RouteAddress()),
            routes(options.getInet4RouteExcludeAddress()),
            routes(options.getInet6RouteExcludeAddress()),
            routes(options.getInet4RouteRange()),
            routes(options.getInet6RouteRange()),
        )
    }

    /**
     * Runs in two timed steps under the same lease: first a registry claim, then building and
     * establishing the interface. Attempts are capped at 2, so the first open for a lease records
     * 1 and later ones 2; only a first open (attempts 1) can mark the registry ready.
     */
    internal fun openOwnedNativeTun(
        options: TunOptions?,
        lease: EngineGeneration,
        timeout: Generations,
    ): Int {
        val claim = withNativeTimeout(lease, timeout) {
            requireNativeEffects(lease)
            val registry = ownedTunRegistry
            synchronized(registry.lock) {
                // A new lease resets the attempt count so its first open is again attempt 1.
                if (registry.owner !== lease) {
                    registry.owner = lease
                    registry.attempts = 0
                }
                registry.attempts = Math.min(2, registry.attempts + 1)
                registry.ready = false
                registry.continuity = null
                registry.announcement.publish(null)
                registry.continuity = null
                // The revision grows on every claim; addExact throws rather than wrapping on
                // overflow.
                registry.revision = Math.addExact(registry.revision, 1L)
                OwnedTunClaim(lease, lease).also { registry.current = it }
            }
        }
        // Options are checked only after the claim, so a call without options has still cleared
        // readiness and bumped the revision.
        requireNotNull(options) { "openTun called with no options" }
        val plan = materializeNativeTunPlan(options)
        check(VpnService.prepare(this) == null) { "vpn permission has not been granted" }
        val builder = tunBuilder(plan)
        // An uncertain earlier close refuses the open. reuse=true lets an existing guard interface
        // for this run be duplicated instead of establishing a new one.
        return withNativeTimeout(lease, timeout) {
            requireNativeEffects(lease)
            val closes = nativeCloses
            val uncertain = synchronized(closes.lock) { closes.uncertain != null }
            if (uncertain) {
                error("native descriptor cleanup is uncertain")
            }
            val descriptor = establishRetainedInterface(builder, lease, true)
            val previous = try {
                nativeTun.swap(lease, descriptor)
            } catch (e: IllegalStateException) {
                nativeCloses.close(descriptor)
                error("native tun descriptor belongs to another generation")
            }
            // A replaced descriptor from this lease is closed; if that close fails the open
            // throws.
            if (previous != null && !nativeCloses.close(previous)) {
                error("native descriptor cleanup is uncertain")
            }
            // With a guard continuity present, the snapshot starts afresh with no interface name
            // and zero protected sockets, while a retained descriptor keeps its interface name
            // only if it shares this continuity and that continuity is still live.
            val continuity = trafficGuard.currentContinuity()
            if (continuity != null) {
                val evidence = routingNativeEvidence
                evidence.snapshot.set(NativeSnapshot(lease, continuity, null, 0L))
                val retained = evidence.descriptor.get()
                    ?.takeIf { it.continuity === continuity && continuity.live.get() }
                evidence.descriptor.set(GuardDescriptor(lease, continuity, retained?.interfaceName))
            }
            val registry = ownedTunRegistry
            val readyContinuity = trafficGuard.currentContinuity()
            // Readiness is set only if this claim is still current and still the first attempt; a
            // newer claim made meanwhile leaves it false.
            synchronized(registry.lock) {
                if (registry.current === claim && registry.owner === claim.owner && registry.attempts == 1) {
                    registry.ready = true
                    registry.continuity = readyContinuity
                }
            }
            // Returns the raw fd; the descriptor itself stays owned by the slot until it is
            // swapped or closed.
            descriptor.fd
        }
    }

    override fun openShellSession(
        p0: PlatformUser,
        p1: String,
        p2: StringIterator,
        p3: String,
        p4: Int,
        p5: Int,
    ) = super.openShellSession(p0, p1, p2, p3, p4, p5)

    /**
     * Always throws: the core must open tuns through openOwnedNativeTun with a lease.
     */
    override fun openTun(options: TunOptions?): Int = throw IllegalStateException("native engine owner is required")

    internal fun qaDomainDiagnostic(probe: DomainProbe): String? = null

    override fun readSystemSSHHostKey() = super.readSystemSSHHostKey()

    override fun readWIFIState() = super.readWIFIState()

    /**
     * Refreshes the notification only while traffic is blocked.
     */
    internal fun refreshTrafficProtectionNotification() {
        if (trafficGuard.isBlocking()) retainConnectionForeground()
    }

    override fun registerMyInterface(p0: String?) = super.registerMyInterface(p0)

    /**
     * Acts only for the generation that owns the tun slot. A valid name is written into the
     * snapshot and then into the retained descriptor, each only if it belongs to this owner; the
     * registry announces the name only for the ready first-attempt claim, inside the run's
     * exclusive section.
     */
    internal fun registerOwnedNativeTunInterface(
        owner: EngineGeneration,
        interfaceName: String,
    ) {
        requireNativeEffects(owner)
        val slot = nativeTun
        val current = synchronized(slot.lock) { slot.owner }
        if (current === owner) {
            val evidence = routingNativeEvidence
            val snapshots = evidence.snapshot
            if (isValidInterfaceName(interfaceName)) {
                snapshots.updateAndGet { snapshot ->
                    if (snapshot != null && snapshot.owner === owner) {
                        NativeSnapshot(owner, snapshot.continuity, interfaceName, snapshot.protectedSockets)
                    } else {
                        snapshot
                    }
                }
                if (snapshots.get()?.owner === owner) {
                    evidence.descriptor.updateAndGet { retained ->
                        if (retained != null && retained.owner === owner) {
                            GuardDescriptor(owner, retained.continuity, interfaceName)
                        } else {
                            retained
                        }
                    }
                }
            }
            val registry = ownedTunRegistry
            val claim = synchronized(registry.lock) {
                val candidate = registry.current
                if (candidate != null && candidate.owner === owner && registry.owner === owner &&
                    registry.attempts == 1 && registry.ready
                ) {
                    candidate
                } else {
                    null
                }
            }
            if (claim != null) {
                try {
                    claim.owner.run.runExclusive {
                        registry.announcement.publish(interfaceName)
                        true
                    }
                } catch (e: CancellationException) {
                    // The run ended before the name was announced.
                }
            }
        }
    }

    /**
     * Recovery runs on the IO dispatcher within the service scope, so it ends when that scope is
     * cancelled.
     */
    internal fun requestRoutingPeerRecovery(evidence: PeerEvidence) {
        lifecycleScope.launch(Dispatchers.IO) {
            routingService.recoverPeer(evidence)
        }
    }

    /**
     * Resolves through the validated physical network rather than the VPN; a missing connectivity
     * service or network surfaces as UnknownHostException like a failed lookup.
     */
    @Throws(UnknownHostException::class)
    internal fun resolveCompanionPeer(host: String): Array<InetAddress> {
        val connectivity = getSystemService(ConnectivityManager::class.java)
            ?: throw UnknownHostException("physical network unavailable")
        val network = PhysicalNetworks.validated(connectivity)
            ?: throw UnknownHostException("validated physical network unavailable")
        return network.getAllByName(host)
    }

    /**
     * Reuses a guard interface already raised for this token; reuse here returns the guard's own
     * descriptor rather than a duplicate. Otherwise the guard is raised under its lock, and onHeld
     * is called right after establish succeeds, before raise returns.
     */
    private fun holdGuardInterface(
        builder: VpnService.Builder,
        lease: EngineGeneration,
        idempotency: GuardToken,
        onHeld: () -> Unit,
    ): ParcelFileDescriptor {
        var descriptor: ParcelFileDescriptor? = trafficGuard.reuse(idempotency) { it }
        if (descriptor == null) {
            var opened: ParcelFileDescriptor? = null
            val guard = trafficGuard
            synchronized(guard.lock) {
                guard.raise(idempotency) {
                    val established = builder.establish()
                        ?: error("the application is not prepared or consent was revoked")
                    onHeld()
                    opened = established
                    established
                }
            }
            // If raise returns without running the block, opened is still null and this throws.
            descriptor = checkNotNull(opened)
        }
        val run = lease.run
        guardedConnection.set(Pair(run.runId, run.serverConnection()))
        return descriptor
    }

    /**
     * Proves the guard is held: its continuity must verify with a valid fd, the native core
     * supplies the interface name from the fd, and routingRetainedDescriptor must then return a
     * named descriptor for this lease, otherwise this throws.
     */
    private fun publishGuardEvidence(
        lease: EngineGeneration,
        idempotency: GuardToken,
        descriptor: ParcelFileDescriptor,
    ) {
        val snapshot = trafficGuard.verifiedContinuity(idempotency) { it.fileDescriptor.valid() }
            ?: error("guard interface is not retained")
        val evidence = routingNativeEvidence
        val interfaceName: String = Mobile.tunInterfaceName(descriptor.fd)
        if (isValidInterfaceName(interfaceName)) {
            evidence.descriptor.set(GuardDescriptor(lease, snapshot, interfaceName))
        }
        if (routingRetainedDescriptor(lease)?.interfaceName != null) {
            return
        }
        error("guard descriptor evidence is not published")
    }

    /**
     * The caller always receives a duplicate of the guard's descriptor, so closing it never closes
     * the guard's own interface. With reuse, an existing guard for this run's token is duplicated;
     * otherwise the guard is raised under its lock and the result duplicated.
     */
    private fun establishRetainedInterface(
        builder: VpnService.Builder,
        owner: EngineGeneration,
        reuse: Boolean = false,
    ): ParcelFileDescriptor {
        val retain = { descriptor: ParcelFileDescriptor ->
            val run = owner.run
            guardedConnection.set(Pair(run.runId, run.serverConnection()))
            ParcelFileDescriptor.dup(descriptor.fileDescriptor)
        }
        val run = owner.run
        val token = GuardToken(run.runId, run.sequence)
        if (reuse) {
            val descriptor = trafficGuard.reuse(token, retain)
            if (descriptor != null) {
                val current = owner.run
                guardedConnection.set(Pair(current.runId, current.serverConnection()))
                return descriptor
            }
        }
        val guard = trafficGuard
        val open = {
            val descriptor = builder.establish()
                ?: error("the application is not prepared or consent was revoked")
            val current = owner.run
            guardedConnection.set(Pair(current.runId, current.serverConnection()))
            descriptor
        }
        return synchronized(guard.lock) {
            retain(guard.raise(token, open))
        }
    }

    /**
     * Called on every physical network change and when observation stops; any RecoveryPath
     * captured under the old epoch then fails its check.
     */
    fun physicalNetworkChanged() {
        mutablePhysicalNetworkEpoch.update { Math.addExact(it, 1L) }
    }

    /**
     * With a guard token, shows Blocked while the tunnel is not up and Started once it is, each
     * with a stop action aimed at the token id; the per-target data URI keeps these intents
     * distinct. Without a token, the first active or else pending connection is shown; false means
     * nothing was shown.
     */
    internal fun retainConnectionForeground(): Boolean {
        val guard = trafficGuard
        val token = synchronized(guard.lock) { guard.current?.token }
        if (token != null) {
            if (TunnelStatus.state.value != TunnelUp) {
                val notifier = StatusNotifier(this)
                val target = token.id
                val intent = Intent(this, LanbeMexService::class.java)
                    .setAction("com.lanbemex.vpn.STOP_CONNECTION")
                    .setData(Uri.parse("myway-vpn://connection/$target"))
                    .putExtra("notification_target", target)
                notifier.show(NotificationState.Blocked, intent)
                return true
            }
            val notifier = StatusNotifier(this)
            val target = token.id
            val intent = Intent(notifier.service, LanbeMexService::class.java)
                .setAction("com.lanbemex.vpn.STOP_CONNECTION")
                .setData(Uri.parse("myway-vpn://connection/$target"))
                .putExtra("notification_target", target)
            notifier.show(NotificationState.Started, intent)
            return true
        }
        val connections = serverConnections
        val active = synchronized(connections.lock) { connections.active.keys.firstOrNull() }
        val connection = active
            ?: pendingConnections.values.firstOrNull()
            ?: return false
        StatusNotifier(this).showConnection(connection)
        return true
    }

    /**
     * Order: routing drops the owner, its snapshot is removed, native ownership is released only
     * if still held by this owner, then its tun registry entry is released.
     */
    internal fun retireNativeEffects(owner: EngineGeneration) {
        routingService.retire(owner)
        routingNativeEvidence.snapshot.updateAndGet { snapshot ->
            snapshot?.takeUnless { it.owner === owner }
        }
        nativeEffectOwner.owner.compareAndSet(owner, null)
        ownedTunRegistry.release(owner)
    }

    /**
     * Starts recovery only when routing's active peer belongs to this owner, routing is open, and
     * the peer is not known unreachable; a null reachability counts as reachable.
     */
    internal fun routingPeerLost(owner: EngineGeneration) {
        val routing = routingService
        val active = routing.activePeer.get()?.takeIf { it.owner === owner } ?: return
        if (routing.closed.get()) {
            return
        }
        val peer = owner.run.peerEvidence()
        if (peer != null) {
            val reachable = peer.reachable
            if (reachable != null && !reachable.value) {
                return
            }
        }
        // The recovering flag allows one wait per active peer; the deadline adds 60000 to
        // routing.clock(), so a clock at 1000 gives 61000.
        if (active.recovering.compareAndSet(false, true)) {
            val deadline = Math.addExact(routing.clock(), 60000L)
            routing.scope.launch(Dispatchers.Main) {
                routing.awaitPeerRecovery(active, deadline, owner)
            }
        }
    }

    /**
     * Starts a routing plan as the tunnel's next run, through the same commands as a START: the
     * live run hands over to it and the routing service starts its policy on the engine.
     */
    internal fun startRulesFirstRun(plan: RulesPlan, label: String?): EngineGeneration? {
        val run = container.tunnelRuns.begin(plan.config, label) ?: return null
        run.rulesPlan = plan
        val generation = EngineGeneration(run)
        commands.start(0, plan.config, generation)
        return generation
    }

    internal fun routingAccess(): RoutingAccess = container.routing().access

    internal fun routingNativeCloseUncertain(): Boolean {
        val closes = nativeCloses
        return synchronized(closes.lock) { closes.uncertain != null }
    }

    /**
     * A snapshot for another owner or a dead continuity is hidden, so callers see only current
     * evidence.
     */
    internal fun routingNativeSnapshot(owner: EngineGeneration): NativeSnapshot? {
        val snapshot = routingNativeEvidence.snapshot.get()
        if (snapshot != null && snapshot.owner === owner && snapshot.continuity.live.get()) {
            return snapshot
        }
        return null
    }

    /**
     * The revision is read before and after looking up the network; if the epoch moved from 3 to 4
     * during the lookup, null is returned instead of a network from the old epoch.
     */
    private fun routingPhysicalNetwork(): Pair<Network, Long>? {
        val connectivity = getSystemService(ConnectivityManager::class.java) ?: return null
        val revision = routingPhysicalRevision.value
        val network = PhysicalNetworks.validated(connectivity) ?: return null
        return Pair(network, revision).takeIf {
            routingPhysicalRevision.value == revision
        }
    }

    internal fun routingRecoveryPath(): RecoveryPath? {
        val network = routingPhysicalNetwork() ?: return null
        // The check compares a fresh lookup with the captured network and revision, so any later
        // epoch change or network switch makes it false.
        return RecoveryPath(routingPhysicalRevision, network.second) { routingPhysicalNetwork() == network }
    }

    internal fun routingRetainedContinuity(): GuardContinuity? =
        trafficGuard.currentContinuity()

    /**
     * Returns the retained descriptor only if the guard still verifies for this run's token with a
     * valid fd and the descriptor belongs to this owner with the same live continuity.
     */
    internal fun routingRetainedDescriptor(owner: EngineGeneration): GuardDescriptor? {
        val run = owner.run
        val continuity = trafficGuard.verifiedContinuity(GuardToken(run.runId, run.sequence)) {
            it.fileDescriptor.valid()
        }
        if (continuity != null) {
            val retained = routingNativeEvidence.descriptor.get()
            if (retained != null && retained.owner === owner && retained.continuity === continuity &&
                continuity.live.get()
            ) {
                return retained
            }
        }
        return null
    }

    /**
     * Counts one more protected socket on the owner's snapshot; a snapshot of another owner is
     * left unchanged.
     */
    internal fun routingSocketProtected(owner: EngineGeneration) {
        routingNativeEvidence.snapshot.updateAndGet { snapshot ->
            if (snapshot != null && snapshot.owner === owner) {
                NativeSnapshot(owner, snapshot.continuity, snapshot.interfaceName, snapshot.protectedSockets + 1)
            } else {
                snapshot
            }
        }
    }

    /**
     * A protection failure drops both pieces of evidence for this owner and retires it from
     * routing, so routing no longer treats it as proven.
     */
    internal fun routingSocketProtectionFailed(owner: EngineGeneration) {
        routingNativeEvidence.snapshot.updateAndGet { snapshot ->
            snapshot?.takeUnless { it.owner === owner }
        }
        routingNativeEvidence.descriptor.updateAndGet { retained ->
            retained?.takeUnless { it.owner === owner }
        }
        routingService.retire(owner)
    }

    internal fun routingBoundConnectivityProbes(): ConnectivityProbes = container.connectivityProbes.value

    /**
     * Runs on every notice change. When there is nothing to retain, Preparing and Connecting
     * notices keep the Starting notification, while any other notice leads to an idle check.
     */
    fun refreshNotificationForNotice() {
        if (foregroundShown && !retainConnectionForeground()) {
            val notice = connectionNotice
            if (notice != PreparingNotice && notice !is ConnectingNotice) {
                finishConnectionServiceIfIdle()
                return
            }
            StatusNotifier(this).show(NotificationState.Starting, null)
        }
    }

    /**
     * Releases the block only when the guard's current token id equals the notification target.
     * The released token is set before the release so drain checks already see it, and put back if
     * nothing was released; on success the run is retired, all runs and the restart job are
     * cancelled, and the released sequence returned.
     */
    fun releaseNotificationTrafficBlock(target: String): Long? {
        val guard = trafficGuard
        val drain = releasedRunDrain
        val retire: (String) -> Unit = ::retireGuardedConnection
        val previous = drain.released.getAndSet(drain.liveRunToken())
        val released = synchronized(guard.lock) {
            val blocked = guard.current?.takeIf { it.token.id == target }
            if (blocked != null) {
                val sequence = blocked.token.sequence
                if (guard.release(sequence)) sequence else null
            } else {
                null
            }
        }
        if (released == null) {
            drain.released.set(previous)
        } else {
            retire(target)
        }
        if (released != null) {
            container.tunnelRuns.cancelAll()
            systemRestart?.cancel()
            return released
        }
        return null
    }

    /**
     * Releases only a guard whose token sequence is at most the given one: a guard at sequence 4
     * is released by 6 but not by 3. The restart job is cancelled first in every case.
     */
    fun releaseTrafficBlock(sequence: Long) {
        val guard = trafficGuard
        val drain = releasedRunDrain
        val retire: (String) -> Unit = ::retireGuardedConnection
        systemRestart?.cancel()
        systemRestart = null
        val token = synchronized(guard.lock) { guard.current?.token }
        if (token != null) {
            val candidate = token.takeIf { it.sequence <= sequence }
            if (candidate != null) {
                val previous = drain.released.getAndSet(drain.liveRunToken())
                if (guard.release(sequence)) {
                    retire(candidate.id)
                    return
                }
                drain.released.set(previous)
            }
        }
    }

    /**
     * Re-raises the blocking interface while the run generation is unchanged and
     * VPN consent holds, doubling the retry delay up to two minutes.
     */
    suspend fun restoreBlockingInterface(token: GuardToken, generation: Long): Boolean {
        // Waits grow 5000, 10000, 20000, 40000, 80000, then stay at 120000 ms; the loop ends with
        // false once the run generation changes or consent is gone.
        var backoff = 5000L
        while (container.tunnelRuns.generation.value == generation && VpnService.prepare(this) == null) {
            try {
                val builder = tunBuilder(blockingTunPlan())
                return container.tunnelRuns.restore(token, generation) {
                    val guard = trafficGuard
                    synchronized(guard.lock) {
                        guard.raise(token) { checkNotNull(builder.establish()) }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the job stops instead of retrying.
                throw e
            } catch (e: Exception) {
                Log.w("MyWay", "VPN restart interface unavailable")
                delay(backoff)
                backoff = (backoff * 2L).coerceAtMost(120000L)
            }
        }
        return false
    }

    /**
     * Acts only with no active restart and no live engine. In lockdown with no blocking guard, a
     * new token with the next run sequence is minted only when no run is current or pending;
     * otherwise the method returns early.
     */
    private fun resumeSystemVpn() {
        val restart = systemRestart
        if ((restart == null || !restart.isActive) && !boxService.hasLiveEngine()) {
            StatusNotifier(this).show(NotificationState.Starting, null)
            val runs = container.tunnelRuns
            val generation = runs.generation.value
            val token: GuardToken?
            if (container.protectionSettings.value.isLockdown() && !trafficGuard.isBlocking()) {
                token = synchronized(runs.lock) {
                    if (runs.current == null && runs.pending == null) {
                        GuardToken(UUID.randomUUID().toString(), ++runs.sequence).also { runs.restoreToken = it }
                    } else {
                        null
                    }
                }
                if (token == null) {
                    return
                }
            } else {
                token = null
            }
            if (token != null) {
                val notifier = StatusNotifier(this)
                val target = token.id
                val intent = Intent(notifier.service, LanbeMexService::class.java)
                    .setAction("com.lanbemex.vpn.STOP_CONNECTION")
                    .setData(Uri.parse("myway-vpn://connection/$target"))
                    .putExtra("notification_target", target)
                notifier.show(NotificationState.Starting, intent)
            }
            // As an always-on restore does (CoroutineWork kind 4): with consent, the block is raised
            // again for a token and the tunnel that ran last starts again; without either the job
            // ends, so its completion just triggers an idle check.
            val last = runs.last
            val job = lifecycleScope.launch {
                if (VpnService.prepare(this@LanbeMexService) != null) return@launch
                if (token != null && !restoreBlockingInterface(token, generation)) return@launch
                if (last != null) RestoreTunnelWork(TunnelConfig(last), generation, this@LanbeMexService).invoke(this)
            }
            systemRestart = job
            job.invokeOnCompletion { finishConnectionServiceIfIdle() }
        }
    }

    /**
     * The compare-and-set lets only one caller release the connection; release and the idle check
     * happen on the main thread.
     */
    fun retireGuardedConnection(runId: String) {
        val current = guardedConnection.get()?.takeIf { it.first == runId } ?: return
        if (guardedConnection.compareAndSet(current, null)) {
            serviceMain.post {
                current.second?.release()
                finishConnectionServiceIfIdle()
            }
        }
    }

    /**
     * Posted to the main looper so the check runs after work already queued there. The foreground
     * notification is removed only when retainConnectionForeground finds nothing to show; stopSelf
     * follows either way.
     */
    fun finishConnectionServiceIfIdle() {
        serviceMain.post {
            if (!hasConnectionWork && !boxService.hasLiveEngine() && !trafficGuard.isBlocking()) {
                getSystemService(NotificationManager::class.java)
                if (!retainConnectionForeground()) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    foregroundShown = false
                }
                stopSelf()
                return@post
            }
            // While traffic stays blocked without an engine, the blocked or started notification
            // is kept up to date instead.
            if (trafficGuard.isBlocking() && !boxService.hasLiveEngine()) {
                retainConnectionForeground()
            }
        }
    }

    /**
     * Each new notice value refreshes the notification; the job is cancelled in onDestroy.
     */
    private fun observeConnectionNotice() {
        noticeObserver = lifecycleScope.launch {
            container.connectionNotice.collect { refreshNotificationForNotice() }
        }
    }

    /**
     * Registering twice is avoided by checking the stored receiver; if registration fails, none is
     * stored and stopObservingDeviceState does nothing.
     */
    private fun observeDeviceState() {
        val state = deviceState
        if (state.receiver != null) {
            return
        }
        val receiver = DeviceStateReceiver(state)
        val filter = IntentFilter()
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.USER_PRESENT")
        filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED")
        try {
            registerReceiverCompat(state.context, receiver, filter, null, 4)
            state.receiver = receiver
        } catch (e: Exception) {
            Log.w("MyWay", "device state receiver unavailable")
        }
    }

    /**
     * Requests a network with internet access that is neither a VPN nor restricted; callbacks run
     * on the main handler. The callback is stored before the request and cleared again if the
     * request throws.
     */
    private fun observeUnderlyingNetwork() {
        val connectivity = getSystemService(ConnectivityManager::class.java) ?: return
        val callback = PhysicalNetworkCallback(this)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .build()
        try {
            physicalNetworkCallback = callback
            connectivity.requestNetwork(request, callback, serviceMain)
        } catch (e: Exception) {
            physicalNetworkCallback = null
            logThrowable(Log.WARN, "physical network request unavailable", e)
        }
    }

    /**
     * The receiver field is cleared before unregistering, so a second call does nothing.
     */
    private fun stopObservingDeviceState() {
        val state = deviceState
        val receiver = state.receiver
        if (receiver != null) {
            state.receiver = null
            try {
                state.context.unregisterReceiver(receiver)
            } catch (e: Throwable) {
                // Already unregistered.
            }
        }
    }

    /**
     * Bumping the epoch invalidates recovery paths captured under the now-unobserved network, and
     * the current physical network is cleared afterwards.
     */
    private fun stopObservingUnderlyingNetwork() {
        val callback = physicalNetworkCallback ?: return
        physicalNetworkCallback = null
        physicalNetworkChanged()
        val connectivity = getSystemService(ConnectivityManager::class.java)
        if (connectivity != null) {
            try {
                connectivity.unregisterNetworkCallback(callback)
            } catch (e: Throwable) {
                // Already unregistered.
            }
        }
        physicalNetwork.current.set(null)
    }

    /**
     * Throws UnknownHostException when the address cannot be parsed or resolved.
     */
    @Throws(UnknownHostException::class)
    private fun toIpPrefix(route: RouteSpec): IpPrefix =
        IpPrefix(InetAddress.getByName(route.address), route.prefix)

    /**
     * Builds the interface with the app name, the plan's MTU and addresses, not metered on API 29
     * and above. require refuses any plan without auto routing; for the rest, DNS servers plus
     * IPv4 and IPv6 default routes send all traffic into the tunnel.
     */
    private fun tunBuilder(plan: NativeTunPlan): VpnService.Builder {
        val builder = Builder().setSession(getString(R.string.app_name)).setMtu(plan.mtu)
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setMetered(false)
        }
        for (route in plan.inet4Address) {
            builder.addAddress(route.address, route.prefix)
        }
        for (route in plan.inet6Address) {
            builder.addAddress(route.address, route.prefix)
        }
        require(plan.autoRoute) { "full VPN routing is required" }
        if (plan.autoRoute) {
            for (server in plan.dnsServers) {
                builder.addDnsServer(server)
            }
            builder.addRoute("0.0.0.0", 0)
            builder.addRoute("::", 0)
        }
        return builder
    }

    override fun sendNotification(p0: Notification?) = super.sendNotification(p0)

    override fun startDefaultInterfaceMonitor(p0: InterfaceUpdateListener) {
        super.startDefaultInterfaceMonitor(p0)
    }

    override fun startNeighborMonitor(p0: NeighborUpdateListener) {
        super.startNeighborMonitor(p0)
    }

    internal fun stopEngineService() {
        finishConnectionServiceIfIdle()
    }

    /**
     * Stops for this start id only when no connection work remains and traffic is not blocked;
     * stopSelfResult then stops only if the id is the latest start. Otherwise true is returned
     * without stopping.
     */
    internal fun stopEngineServiceResult(startId: Int): Boolean {
        if (!hasConnectionWork && !trafficGuard.isBlocking()) {
            return stopSelfResult(startId)
        }
        return true
    }

    override fun tailscaleHostname() = super.tailscaleHostname()

    override fun underNetworkExtension() = super.underNetworkExtension()

    override fun usePlatformAutoDetectInterfaceControl() = super.usePlatformAutoDetectInterfaceControl()

    override fun usePlatformBridge() = super.usePlatformBridge()

    override fun usePlatformShell() = super.usePlatformShell()

    override fun useProcFS() = super.useProcFS()

    /**
     * Drains the core's iterator once; it cannot be walked again afterwards.
     */
    private inline fun RoutePrefixIterator.forEach(action: (RoutePrefix) -> Unit) {
        while (hasNext()) {
            action(next())
        }
    }

    private inline fun StringIterator.forEach(action: (String) -> Unit) {
        while (hasNext()) {
            action(next())
        }
    }

    /**
     * Intent action and extra names used by callers that start this service.
     */
    companion object {
        const val ACTION_STOP = "com.lanbemex.vpn.STOP"
        const val EXTRA_CONFIG = "config"
        const val EXTRA_OPENVPN_PROFILE = "openvpn_profile"

        // The other version's tun builder steps, which merged Java lambdas nothing builds here name
        // (DelegatedLambda kind 9, TaskDispatcher kind 19); this version builds its tun in tunBuilder.
        @JvmStatic
        fun configureBuilder(service: LanbeMexService, builder: VpnService.Builder, generation: EngineGeneration, key: unnamed.GuardKey, next: unnamed.Supplier): Any? =
            throw UnsupportedOperationException("the other version's tun builder step")

        @JvmStatic
        fun buildTunnel(service: LanbeMexService, generation: EngineGeneration, builder: VpnService.Builder, handle: unnamed.OwnedTunHandle): Any? =
            throw UnsupportedOperationException("the other version's tun builder step")

        // The other version's routing interface binding (SwitchLambda kind 20, which nothing builds).
        @JvmStatic
        fun bindRoutingInterface(service: LanbeMexService, generation: EngineGeneration, session: unnamed.RoutingSession, descriptor: ParcelFileDescriptor): Any? =
            throw UnsupportedOperationException("the other version's routing interface binding")

        // The tun opening lambda of the other version (ValueThunk kind 12, which nothing builds).
        @JvmStatic
        fun establishTunnel(builder: VpnService.Builder): ParcelFileDescriptor? = builder.establish()
    }
}
