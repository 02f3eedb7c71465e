/*
 * Runs at most one native tunnel engine run at a time and tears it down again. startRun claims the
 * engine under nativeAdmission by moving the status from Disconnected to Starting and taking the
 * empty generation slot, then records a NativeRun in activeRun and launches allocate on the IO
 * scope. allocate opens the managed peer, command socket and command server, rewrites the config
 * for plain runs, and starts the native service, with each step checking that its generation is
 * still current. Every stop request goes through beginStop and markStopping to requestDrain, which
 * queues cleanupRun on the run's drain. cleanupRun releases the generation only when every cleanup
 * step is clean. Locks are always taken in the order nativeAdmission, then generations.lock, then
 * a run's admission lock, and run tokens are compared by identity so that a stale request cannot
 * stop a newer run.
 */
package com.lanbemex.vpn.tunnel

import android.app.Service
import android.os.SystemClock
import android.util.Log
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.R
import java.net.Inet4Address
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import soldaren.CommandServer
import soldaren.CommandServerHandler
import soldaren.OverrideOptions
import soldaren.SystemProxyStatus
import mobile.Mobile
import mobile.PreparedRoutingPolicy
import unnamed.CleanupLedger
import unnamed.CleanupOutcome
import unnamed.CleanupStep
import unnamed.CleanupVerdict
import unnamed.DomainDiagnosticRequest
import unnamed.Drain
import unnamed.EngineGeneration
import unnamed.Generations
import unnamed.ManagedPeer
import unnamed.ManagedPeerGate
import unnamed.NativeRun
import unnamed.RoutingHandle
import unnamed.RoutingSource
import unnamed.ServiceLifetime
import unnamed.SettledDrain
import unnamed.StartPhase
import unnamed.StartStepException
import unnamed.StartTrace
import unnamed.StopReason
import unnamed.TerminationReceipt
import unnamed.TunAddresses
import unnamed.StatusNotifier
import unnamed.TunnelStatus
import unnamed.TunnelStatusStore
import unnamed.TunnelTransitions
import unnamed.commandSocketAddress
import unnamed.describeError
import unnamed.describeStopReason
import unnamed.logAt
import unnamed.openCommandSocket
import unnamed.runCleanupStep
import unnamed.runIfCurrent
import unnamed.stopReasonOf

/**
 * Acts as the native command server's handler: the stop callback stops the current run, and the
 * other callbacks either do nothing, report fixed values or throw.
 */
class BoxService(val service: LanbeMexService) : CommandServerHandler {

    /**
     * The SupervisorJob keeps one failed launch (allocate, pause, wake or a launched stop) from
     * cancelling the others, and the IO dispatcher carries blocking native and DNS work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val notification = StatusNotifier(service)

    /**
     * transitions holds the tunnel status, and the Disconnected to Starting compare-and-set on its
     * flow is the only way into a new run.
     */
    val transitions = TunnelTransitions()
    /**
     * generations.current names the engine generation that owns native state, and only one can be
     * held at a time.
     */
    val generations = Generations()
    /**
     * nativeAdmission is the outer monitor around every claim, stop mark, commit and final release
     * of a run.
     */
    val nativeAdmission = Any()
    /**
     * activeRun holds the run in progress, and finishRun and retire clear it only by
     * compare-and-set, so a newer run is left in place.
     */
    val activeRun = AtomicReference<NativeRun?>(null)
    /**
     * terminationReceipt holds the current run's receipt so that advanceServiceReceipt can pass a
     * service result to it.
     */
    val terminationReceipt = AtomicReference<TerminationReceipt?>(null)

    private val serviceLifetime = ServiceLifetime(this)

    // Brings up the native engine for a leased run. Every step re-checks that the
    // run's generation is still current before it touches native state.
    fun allocate(active: NativeRun, config: String) {
        // effectiveConfig starts as the caller's config and is replaced by the managed peer's
        // initial config when a peer is prepared.
        var effectiveConfig = config
        // These three flags pick the finally branch. started is true only after a successful
        // commit, retireOnExit is set by a normal or early exit and by cancellation, and failure
        // is set by any other exception.
        var started = false
        var retireOnExit = false
        var failure: StopReason? = null
        try {
            run native@{
                // A managed peer is built only for plain runs, when the gate admits a session that
                // has a managed config.
                if (active.policy == null) {
                    val session = active.generation.run
                    if (ManagedPeerGate.admits(session.managedConfig != null)) {
                        val source = requireNotNull(active.generation.peerSource)
                        val resolved = requireNotNull(source.resolve(session, config))
                        val peer = ManagedPeer(
                            service,
                            source,
                            session,
                            session.profileId,
                            resolved,
                            config,
                            {
                                // This liveness check is true only while this run is still active,
                                // its session is current, and the status is Starting or Started.
                                activeRun.get() === active &&
                                    active.generation.run.isCurrent() &&
                                    transitions.state.value in setOf(TunnelStatus.Starting, TunnelStatus.Started)
                            },
                            session.deadline,
                        ) { lost ->
                            beginStop(
                                true,
                                expectedToken = active.token,
                                reason = if (lost.physicalPathChanged.get()) StopReason.PHYSICAL_PATH_CHANGED else null,
                            )
                        }
                        // A run may hold only one peer. A second compare-and-set would fail, and
                        // the check would turn that into a start failure.
                        check(active.managedPeer.compareAndSet(null, peer))
                        val prepared = peer.prepare()
                        effectiveConfig = prepared.buildInitialConfig()
                        // If peer preparation ran past the session deadline, this check throws
                        // before the initial config is adopted.
                        check(SystemClock.elapsedRealtime() < active.generation.run.deadline)
                        prepared.adoptInitial()
                    }
                }

                // Does nothing when there is no peer; with a peer it re-checks the peer before
                // native work begins.
                active.trace.phase(StartPhase.NATIVE_PEER, StartPhase.NATIVE_PEER_DONE) {
                    active.managedPeer.get()?.ensureOpen()
                }

                // ifCurrent returns false when the generation has been superseded, and
                // return@native then ends the start. retireOnExit is still set after the run
                // block, so the finally retires the run.
                if (!ifCurrent(active.generation) {
                        active.commandSocket.set(
                            inStep(StopReason.COMMAND_SOCKET) {
                                active.trace.phase(StartPhase.NATIVE_SOCKET, StartPhase.NATIVE_SOCKET_DONE) {
                                    openCommandSocket(commandSocketAddress)
                                }
                            },
                        )
                    }
                ) return@native

                // The platform's callback reacts only for routing runs, where it launches a
                // non-user stop for this token with reason PHYSICAL_PATH_CHANGED.
                val platform = OwnedNativePlatform(
                    service,
                    active.generation,
                    generations,
                    active.admission,
                    active.managedPeer.get(),
                ) {
                    if (active.policy != null) {
                        scope.launch {
                            beginStop(
                                false,
                                expectedToken = active.token,
                                reason = StopReason.PHYSICAL_PATH_CHANGED,
                            )
                        }
                    }
                }
                // The handler's stop hook goes straight to beginOwnedNativeStop for this run.
                val handler = OwnedNativeCommandServerHandler(
                    this,
                    active.generation,
                    generations,
                    active.admission,
                ) {
                    beginOwnedNativeStop(active)
                }

                // The server is carried out in a variable because the ifCurrent block returns
                // nothing.
                var commandServer: CommandServer? = null
                if (!ifCurrent(active.generation) {
                        commandServer = inStep(StopReason.COMMAND_SERVER) {
                            active.trace.phase(StartPhase.NATIVE_COMMAND, StartPhase.NATIVE_COMMAND_DONE) {
                                // A routing policy may supply its own server. The server is stored
                                // before start() so that cleanup can close it even if start()
                                // throws.
                                val server = active.policy?.newCommandServer(handler, platform)
                                    ?: CommandServer(handler, platform)
                                active.commandServer.set(server)
                                server.start()
                                server
                            }
                        }
                    }
                ) return@native
                // This cannot fail, because ifCurrent returned true only after the block had run
                // and assigned the server.
                val server = checkNotNull(commandServer)

                val app = service.application as MyWayApplication
                val companion = app.container.companionEngine
                val companionSettings = app.container.companionSettings
                // The companion engine is reconfigured from the current companion settings on
                // every start.
                companion.configure { companionSettings }

                // Only plain runs install the companion socket protector. companionProtected is
                // set first so that cleanup clears the protector even if installing it throws.
                if (active.policy == null && active.managedPeer.get() == null) {
                    if (!ifCurrent(active.generation) {
                            inStep<Unit>(StopReason.SERVICE_START) {
                                active.companionProtected.set(true)
                                Mobile.setCompanionSocketProtector(platform)
                            }
                        }
                    ) return@native
                }

                // Plain runs fill companionConfig in the step below; routing and peer runs pass
                // effectiveConfig through unchanged.
                var companionConfig: String? =
                    if (active.policy == null && active.managedPeer.get() == null) null else effectiveConfig
                if (active.policy == null && active.managedPeer.get() == null) {
                    if (!ifCurrent(active.generation) {
                            companionConfig = inStep(StopReason.SERVICE_START) {
                                // Pins a companion peer given by host name to one resolved address.
                                val root = Json.parseToJsonElement(config).jsonObject
                                // A missing or empty protocol leaves the config as it is; any
                                // protocol other than the three listed fails the step.
                                val protocol = (root["myway_protocol"] as? JsonPrimitive)?.content
                                    ?.takeIf { it.isNotEmpty() }
                                    ?: return@inStep config
                                require(protocol in setOf("vless", "amneziawg", "mieru")) { "unsupported companion" }
                                val peerServer = requireNotNull(root["server"] as? JsonObject) { "companion peer missing" }
                                val host = requireNotNull((peerServer["address"] as? JsonPrimitive)?.content)
                                require(!host.isBlank()) { "companion peer missing" }
                                if (host.contains(':')) return@inStep config
                                val octets = host.split('.')
                                if (octets.size == 4 &&
                                    octets.all { octet ->
                                        octet.isNotEmpty() &&
                                            octet.all { it.isDigit() } &&
                                            octet.toIntOrNull()?.let { it in 0..255 } == true
                                    }
                                ) return@inStep config
                                val addresses = service.resolveCompanionPeer(host)
                                // An IPv4 result is preferred. For mieru only IPv4 is accepted, so
                                // a host that resolves only to IPv6 fails the step with
                                // UnknownHostException.
                                val address = addresses.firstOrNull { it is Inet4Address }
                                    ?: addresses.firstOrNull()?.takeIf { protocol != "mieru" }
                                    ?: throw UnknownHostException("companion peer has no usable address")
                                val pinned = JsonObject(peerServer + ("address" to JsonPrimitive(address.hostAddress)))
                                JsonObject(root + ("server" to pinned)).toString()
                            }
                        }
                    ) return@native
                }

                // Routing runs take effectiveConfig directly; plain runs build tunnelConfig from
                // companionConfig in the next step.
                var tunnelConfig: String? = if (active.policy != null) effectiveConfig else null
                if (active.policy == null) {
                    if (!ifCurrent(active.generation) {
                            tunnelConfig = inStep(StopReason.SERVICE_START) {
                                // Forces every route through the tunnel and pins the tun inbound.
                                val source = checkNotNull(companionConfig)
                                val prepared = Mobile.prepareTunnelConfig(source)
                                val root = Json.parseToJsonElement(prepared).jsonObject
                                val route = requireNotNull(root["route"] as? JsonObject) { "VPN routing missing" }
                                val outbounds = requireNotNull(root["outbounds"] as? JsonArray) { "VPN outbounds missing" }
                                // The direct tags are the tag of every outbound of type direct,
                                // plus the literal "direct" tag.
                                val directTags = outbounds.mapNotNull { it as? JsonObject }
                                    .filter { it["type"] == JsonPrimitive("direct") }
                                    .mapNotNull { (it["tag"] as? JsonPrimitive)?.content }
                                    .toSet() + "direct"
                                val finalTag = route["final"] as? JsonPrimitive
                                // The final outbound must be a string tag that names an existing
                                // outbound and is not a direct tag, so unmatched traffic always
                                // goes through the tunnel.
                                require(
                                    finalTag != null &&
                                        finalTag.isString &&
                                        !directTags.contains(finalTag.content) &&
                                        outbounds.any { (it as? JsonObject)?.get("tag") == finalTag },
                                ) { "VPN route must use a tunnel" }
                                val rules = requireNotNull(route["rules"] as? JsonArray) { "VPN rules missing" }
                                val inbounds = requireNotNull(root["inbounds"] as? JsonArray) { "VPN interface missing" }
                                // Exactly one tun inbound is allowed, and it must have auto_route
                                // true. Its mtu is forced to 1280, and its addresses are replaced
                                // with the fixed IPv4 and IPv6 CIDRs.
                                require(inbounds.count { (it as? JsonObject)?.get("type") == JsonPrimitive("tun") } == 1)
                                val tunnelInbounds = inbounds.map { inbound ->
                                    val tun = inbound as? JsonObject
                                    if (tun != null && tun["type"] == JsonPrimitive("tun")) {
                                        require(tun["auto_route"] == JsonPrimitive(true)) { "full VPN routing required" }
                                        JsonObject(
                                            tun + mapOf(
                                                "mtu" to JsonPrimitive(1280),
                                                "address" to JsonArray(
                                                    listOf(TunAddresses.ipv4, TunAddresses.ipv6).map {
                                                        JsonPrimitive("${it.address}/${it.prefixLength}")
                                                    },
                                                ),
                                            ),
                                        )
                                    } else {
                                        inbound
                                    }
                                }
                                // Rules that send traffic to a direct tag are dropped, so that
                                // traffic falls through to the final tunnel outbound. Rules with
                                // no outbound are kept, because contains(null) is false.
                                val keptRules = rules.filter { rule ->
                                    !directTags.contains(
                                        ((rule as? JsonObject)?.get("outbound") as? JsonPrimitive)?.content,
                                    )
                                }
                                JsonObject(
                                    root + mapOf(
                                        "route" to JsonObject(route + ("rules" to JsonArray(keptRules))),
                                        "inbounds" to JsonArray(tunnelInbounds),
                                    ),
                                ).toString()
                            }
                        }
                    ) return@native
                }

                // The peer is checked before and after startOrReloadService, so a peer that is
                // lost during the native start fails this step.
                if (!ifCurrent(active.generation) {
                        inStep<Unit>(StopReason.SERVICE_START) {
                            active.trace.phase(StartPhase.NATIVE_SERVICE, StartPhase.NATIVE_SERVICE_DONE) {
                                active.managedPeer.get()?.ensureOpen()
                                server.startOrReloadService(checkNotNull(tunnelConfig), OverrideOptions())
                                active.managedPeer.get()?.ensureOpen()
                            }
                        }
                    }
                ) return@native

                // started becomes true only if commitStarted actually published Started.
                started = active.trace.phase(StartPhase.NATIVE_COMMIT, StartPhase.NATIVE_COMMIT_DONE) {
                    commitStarted(active)
                }
            }
            retireOnExit = true
        } catch (e: CancellationException) {
            active.trace.record(StartPhase.NATIVE_ALLOCATION_FAILED, e)
            retireOnExit = true
        } catch (e: Exception) {
            active.trace.record(StartPhase.NATIVE_ALLOCATION_FAILED, e)
            val peer = active.managedPeer.get()
            // A lost physical path takes precedence over the exception's own reason.
            failure = if (peer != null && peer.lostPhysicalPath()) {
                StopReason.PHYSICAL_PATH_CHANGED
            } else {
                stopReasonOf(e)
            }
            Log.e("VpnCore", "starting the tunnel failed: " + describeStopReason(failure))
        } finally {
            // These completions run on every path, so anything waiting on allocated or started
            // always gets an answer.
            active.allocated.complete(Unit)
            active.started.complete(started)
            if (!started) {
                val reason = failure
                // Routing runs stop through beginStop with their token, after recording Failed
                // when there is a reason. Plain runs use helpers that do nothing once this run is
                // no longer activeRun.
                if (active.policy != null) {
                    if (reason != null || retireOnExit) {
                        if (reason != null) {
                            active.terminalStatus.set(TunnelStatus.Failed(reason))
                        }
                        beginStop(false, expectedToken = active.token)
                    }
                } else if (reason != null) {
                    beginFailedNativeStop(active, reason)
                } else if (retireOnExit) {
                    beginRetiredNativeStop(active)
                }
            }
        }
    }

    // Runs [block] only while [generation] still owns the engine; false when it was skipped.
    private inline fun ifCurrent(generation: EngineGeneration, crossinline block: () -> Unit): Boolean {
        // ran tells whether the block actually ran, so the result is true only when runIfCurrent
        // reports true and the block ran.
        var ran = false
        return runIfCurrent(generation, generations) {
            ran = true
            block()
        } && ran
    }

    // Records a start phase and its completion, or the phase together with its failure.
    private inline fun <T> StartTrace.phase(begin: StartPhase, done: StartPhase, block: () -> T): T {
        // On success the begin and done phases are recorded. On any Throwable the begin phase is
        // recorded again with the error, and the error is rethrown.
        record(begin, null)
        try {
            val result = block()
            record(done, null)
            return result
        } catch (e: Throwable) {
            record(begin, e)
            throw e
        }
    }

    /**
     * Ignores stale runs. It sets Failed before stopping so that finishRun publishes that status.
     */
    private fun beginFailedNativeStop(active: NativeRun, failure: StopReason) {
        if (activeRun.get() !== active) return
        active.terminalStatus.set(TunnelStatus.Failed(failure))
        beginStop(true, expectedToken = active.token)
    }

    /**
     * Runs from the native handler. Unlike markStopping, it does not take nativeAdmission or check
     * the generation. It marks a user stop only for plain runs, closes the run's admission,
     * retires its effects, cancels peer preparation and queues the drain.
     */
    private fun beginOwnedNativeStop(active: NativeRun) {
        if (activeRun.get() !== active) return
        transitions.beginStopping()
        if (active.policy == null) {
            active.stopIntent.user.set(true)
        }
        synchronized(active.admission.lock) {
            active.admission.active = false
        }
        service.retireNativeEffects(active.generation)
        active.managedPeer.get()?.let { peer ->
            peer.closing.set(true)
            peer.preparation.get()?.cancel()
        }
        requestDrain(active)
    }

    /**
     * Used when a plain run's start ended early without an error; does nothing for stale runs.
     */
    private fun beginRetiredNativeStop(active: NativeRun) {
        if (activeRun.get() !== active) return
        beginStop(true, expectedToken = active.token)
    }

    /**
     * A null expectedToken matches any run. The result is null when there is no run or the token
     * differs, so a stop request from an earlier run leaves the current run running.
     */
    private fun beginStop(
        userStop: Boolean,
        lifecycle: Boolean = false,
        serviceResult: Int? = null,
        expectedToken: Any? = null,
        reason: StopReason? = null,
    ): Drain? {
        val active = synchronized(nativeAdmission) {
            val current = activeRun.get()
            if (current != null && (expectedToken == null || expectedToken === current.token)) {
                markStopping(userStop, lifecycle, serviceResult, reason, current)
            } else {
                null
            }
        } ?: return null
        // Closing the peer wakes a preparation that is still blocked.
        active.managedPeer.get()?.let { peer ->
            peer.closing.set(true)
            peer.preparation.get()?.cancel()
        }
        return requestDrain(active)
    }

    /**
     * The stop intents only ever go from false to true, so a later non-user stop cannot clear an
     * earlier user stop.
     */
    private fun markStopping(
        userStop: Boolean,
        lifecycle: Boolean,
        serviceResult: Int?,
        reason: StopReason?,
        active: NativeRun,
    ): NativeRun {
        val intent = active.stopIntent
        if (userStop) {
            intent.user.set(true)
        }
        if (lifecycle) {
            intent.lifecycle.set(true)
        }
        // The service result is stored on the receipt and, if a stop is already pending, passed on
        // at once while the receipt lock is held.
        if (serviceResult != null) {
            val receipt = active.receipt
            synchronized(receipt.lock) {
                receipt.result = serviceResult
                if (receipt.stopPending) {
                    serviceLifetime.owner.service.stopEngineServiceResult(serviceResult)
                }
            }
        }
        // A reason is recorded as Failed only while the status is still Starting; a run that has
        // already started keeps its terminal status.
        if (reason != null && isStillStarting()) {
            active.terminalStatus.set(TunnelStatus.Failed(reason))
        }
        transitions.beginStopping()
        // Admission is closed and effects are retired only if this run's generation still owns the
        // engine.
        synchronized(generations.lock) {
            if (generations.current === active.generation) {
                synchronized(active.admission.lock) {
                    active.admission.active = false
                }
                service.retireNativeEffects(active.generation)
            }
        }
        return active
    }

    /**
     * Returns true only when the run was fully finalized. Each step records its outcome in the
     * ledger and in the run's cleanup progress.
     */
    suspend fun cleanupRun(ledger: CleanupLedger, active: NativeRun): Boolean {
        // A drain for a run that is no longer current does nothing.
        if (!generations.isCurrent(active.generation) || activeRun.get() !== active) {
            return false
        }
        val progress = active.cleanup
        runCleanupStep(ledger, progress, CleanupStep.NOTIFICATION) { notification.showStopping() }
        runCleanupStep(ledger, progress, CleanupStep.STOPPING_STATUS) { active.publishStopping() }
        runCleanupStep(ledger, progress, CleanupStep.TRAFFIC_NOTIFICATION) { notification.stopTrafficUpdates() }
        runCleanupStep(ledger, progress, CleanupStep.CALLBACKS) { active.clearCallbacks() }
        runCleanupStep(ledger, progress, CleanupStep.INTERFACE_MONITOR) { active.closeInterfaceMonitor() }
        val server = active.commandServer.get()
        // Routing runs only close the command server. Plain runs close the service, then the
        // server, then stop the tunnel protocol.
        if (active.policy != null) {
            runCleanupStep(ledger, progress, CleanupStep.COMMAND_SERVER) { active.commandServer.get()?.close() }
        } else {
            runCleanupStep(ledger, progress, CleanupStep.CLOSE_SERVICE) { server?.closeService() }
            runCleanupStep(ledger, progress, CleanupStep.CLOSE_SERVER) { server?.close() }
            runCleanupStep(ledger, progress, CleanupStep.TUNNEL_PROTOCOL) { Mobile.stopTunnelProtocol() }
        }
        runCleanupStep(ledger, progress, CleanupStep.MANAGED_PEER) { active.managedPeer.get()?.close() }
        runCleanupStep(ledger, progress, CleanupStep.COMPANION_PROTECTOR) {
            if (active.companionProtected.get()) {
                Mobile.setCompanionSocketProtector(null)
            }
        }
        runCleanupStep(ledger, progress, CleanupStep.TUN) { service.closeOwnedNativeTun(active.generation) }
        // When any step failed, the generation stays claimed and is not released, which leaves the
        // run in quarantine and blocks any new start.
        if (!ledger.clean) {
            Log.w("VpnCore", "native cleanup quarantined")
            return false
        }
        // The check is repeated because the steps above may take time, and ownership may have
        // changed in the meantime.
        if (!generations.isCurrent(active.generation) || activeRun.get() !== active) {
            return false
        }
        // The command socket is closed only after every earlier step, including the tun close, was
        // clean.
        runCleanupStep(ledger, progress, CleanupStep.FINALIZE) { active.commandSocket.get()?.close() }
        if (!ledger.clean) {
            return false
        }
        var finalized = true
        // Moving to Disconnected, finishing the run and releasing the generation all happen under
        // both locks. The release runs even if finishRun throws, and the check requires that the
        // release succeeds.
        synchronized(nativeAdmission) {
            val current = synchronized(generations.lock) { generations.current }
            if (current !== active.generation) {
                finalized = false
            } else {
                transitions.moveTo(TunnelStatus.Disconnected)
                try {
                    finishRun(active)
                } finally {
                    check(generations.release(active.generation))
                }
            }
        }
        if (finalized) {
            service.explicitStopSettled()
        }
        return finalized
    }

    /**
     * Each part is guarded so that a failed publication or termination does not stop the run state
     * from being cleared in finally.
     */
    private fun finishRun(active: NativeRun) {
        try {
            TunnelStatusStore.publish(active.token, active.terminalStatus.get())
        } catch (e: Throwable) {
            Log.w("VpnCore", "native terminal publication failed")
        }
        try {
            // The receipt is cleared only when termination settled, and then only if it is still
            // this run's receipt.
            if (active.stopIntent.settleTermination(serviceLifetime)) {
                terminationReceipt.compareAndSet(active.receipt, null)
            }
        } catch (e: Throwable) {
            Log.w("VpnCore", "native service termination failed")
        } finally {
            service.retireNativeEffects(active.generation)
            activeRun.compareAndSet(active, null)
            active.commandSocket.set(null)
            active.commandServer.set(null)
            active.companionProtected.set(false)
        }
    }

    /**
     * Commits inside the session's exclusive section. Cancellation leaves committed false, and
     * allocate then retires the run.
     */
    private fun commitStarted(active: NativeRun): Boolean {
        val session = active.generation.run
        active.managedPeer.get()?.ensureOpen()
        var committed = false
        try {
            committed = session.runExclusive { publishStarted(active) }
        } catch (e: CancellationException) {
        }
        return committed
    }

    /**
     * Takes nativeAdmission and then generations.lock, and returns false when another generation
     * owns the engine.
     */
    private fun publishStarted(active: NativeRun): Boolean = synchronized(nativeAdmission) {
        val started = synchronized(generations.lock) {
            if (generations.current === active.generation) markStarted(active) else null
        }
        started ?: false
    }

    private fun markStarted(active: NativeRun): Boolean {
        // Succeeds only while the status is still Starting, so a stop that began during the start
        // makes the commit fail.
        if (activeRun.get() === active && isStillStarting()) {
            active.managedPeer.get()?.ensureOpen()
            transitions.moveTo(TunnelStatus.Started)
            TunnelStatusStore.publish(active.token, TunnelStatus.Started)
            notification.show(R.string.status_started, active.generation.run.label)
            return true
        }
        return false
    }

    /**
     * Cancellation passes through unchanged. Any other exception is logged and replaced by a
     * StartStepException for this step, which does not carry the original error as its cause.
     */
    private fun <T> inStep(step: StopReason, block: () -> T): T {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("VpnCore", "core start step " + step.name + " failed: " + describeError(e))
            throw StartStepException(step)
        }
    }

    fun isStillStarting(): Boolean = transitions.state.value == TunnelStatus.Starting

    /**
     * Queues cleanupRun on this run's own drain queue; the Drain it returns tracks that cleanup.
     */
    private fun requestDrain(active: NativeRun): Drain =
        active.drains.enqueue { ledger -> cleanupRun(ledger, active) }

    /**
     * Returns a server only while the current run has Started, so pause and wake never reach a run
     * that is starting or stopping.
     */
    private fun runningCommandServer(): CommandServer? =
        activeRun.get()
            ?.takeIf { transitions.state.value == TunnelStatus.Started }
            ?.commandServer
            ?.get()

    /**
     * Returns null when the start was not admitted, throws when admission failed with an error,
     * and otherwise returns the leased run with allocate launched.
     */
    private fun startRun(
        config: String,
        generation: EngineGeneration,
        policy: PreparedRoutingPolicy?,
        digest: ByteArray,
        peer: ManagedPeer? = null,
        trace: StartTrace = StartTrace(),
    ): NativeRun? {
        val receipt = TerminationReceipt(generation)
        val token = Any()
        // The digest array is cloned, so later changes to the caller's array do not reach the run.
        val active = NativeRun(generation, token, receipt, scope, policy, digest.clone(), peer, trace)

        // Undoes a claim: it retires the generation's effects and clears activeRun and
        // terminationReceipt only if they still hold this run.
        fun retire() {
            service.retireNativeEffects(generation)
            activeRun.compareAndSet(active, null)
            terminationReceipt.compareAndSet(receipt, null)
        }

        var leased = false
        synchronized(nativeAdmission) {
            // A concurrent start loses this compare-and-set and returns null without touching any
            // state.
            if (transitions.flow.compareAndSet(TunnelStatus.Disconnected, TunnelStatus.Starting)) {
                val claimed = synchronized(generations.lock) {
                    if (generations.current != null) {
                        false
                    } else {
                        generations.current = generation
                        true
                    }
                }
                // If another generation still holds the slot, for example a run in quarantine, the
                // status goes back to Disconnected.
                if (!claimed) {
                    transitions.moveTo(TunnelStatus.Disconnected)
                } else {
                    try {
                        // A refused admission is fully rolled back, and the check requires that
                        // the generation is released.
                        if (service.admitNativeEffects(generation)) {
                            activeRun.set(active)
                            terminationReceipt.set(receipt)
                            leased = true
                        } else {
                            retire()
                            check(generations.release(generation))
                            transitions.moveTo(TunnelStatus.Disconnected)
                        }
                    } catch (e: Exception) {
                        retire()
                        generations.release(generation)
                        transitions.moveTo(TunnelStatus.Disconnected)
                        throw e
                    }
                }
            }
        }
        if (!leased) return null

        try {
            val writer = TunnelStatusStore.writer
            // The status writer is bound to this token before the first publication, so that
            // Starting is written for this run.
            synchronized(writer.lock) {
                writer.token = token
            }
            TunnelStatusStore.publish(token, TunnelStatus.Starting)
            notification.show(R.string.status_starting, generation.run.label)
            scope.launch { allocate(active, config) }
            return active
        } catch (e: Throwable) {
            // Rollback after a partial start: it completes the run's signals with false, drops the
            // foreground notification unless the connection keeps it, and queues a drain that
            // releases the run and publishes Disconnected. Errors from the rollback are added to
            // the original error as suppressed.
            try {
                active.allocated.complete(Unit)
                active.started.complete(false)
                try {
                    val host = notification.service
                    if (!host.retainConnectionForeground()) {
                        host.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        host.foregroundShown = false
                    }
                } catch (notificationError: Throwable) {
                    try {
                        logAt(Log.WARN, "closing a partial start notification failed", notificationError)
                    } catch (ignored: Throwable) {
                    }
                }
                active.drains.enqueue { _ ->
                    synchronized(nativeAdmission) {
                        retire()
                        generations.release(generation)
                        transitions.moveTo(TunnelStatus.Disconnected)
                    }
                    TunnelStatusStore.publish(token, TunnelStatus.Disconnected)
                    true
                }
            } catch (rollbackError: Throwable) {
                e.addSuppressed(rollbackError)
            }
            throw e
        }
    }

    /**
     * Returns true whenever a receipt exists, even if no stop was pending. The receipt is cleared
     * only if the service stop actually happened.
     */
    internal fun advanceServiceReceipt(result: Int): Boolean {
        val receipt = terminationReceipt.get() ?: return false
        var stopped = false
        synchronized(receipt.lock) {
            receipt.result = result
            if (receipt.stopPending) {
                stopped = serviceLifetime.owner.service.stopEngineServiceResult(result)
            }
        }
        if (stopped) {
            terminationReceipt.compareAndSet(receipt, null)
        }
        return true
    }

    override fun connectSSHAgent(): Int {
        throw UnsupportedOperationException("SSH agent forwarding is not supported")
    }

    /**
     * The server is looked up on the caller's thread, and pause runs on the scope.
     */
    internal fun devicePaused() {
        val server = runningCommandServer() ?: return
        scope.launch { server.pause() }
    }

    internal fun deviceWoke() {
        val server = runningCommandServer() ?: return
        scope.launch { server.wake() }
    }

    /**
     * Always reports the system proxy as unavailable and disabled.
     */
    override fun getSystemProxyStatus(): SystemProxyStatus {
        val status = SystemProxyStatus()
        status.setAvailable(false)
        status.setEnabled(false)
        return status
    }

    /**
     * Also true when a generation is still claimed without a run, as happens after a quarantined
     * cleanup.
     */
    internal fun hasLiveEngine(): Boolean = synchronized(nativeAdmission) {
        activeRun.get() != null || synchronized(generations.lock) { generations.current } != null
    }

    internal fun liveRunToken(): Any? = synchronized(nativeAdmission) {
        activeRun.get()?.token
    }

    // Domain diagnostics are never answered.
    internal fun qaDomainDiagnostic(request: DomainDiagnosticRequest): String? = null

    // Closes the run's tun once, after the stop deadline, and reports how far cleanup got.
    internal fun releaseAfterStopDeadline(token: Any): CleanupVerdict? {
        // Closes the tun at most once per run: the first outcome is stored in tunClosed under the
        // progress lock, and an exception counts as not closed. Disconnected is published only on
        // a successful close.
        val publish = TunnelStatusStore::publish
        val active = synchronized(nativeAdmission) {
            activeRun.get()?.takeIf { token === it.token }
        } ?: return null

        val progress = active.cleanup
        val closed = synchronized(progress.lock) {
            val known = progress.tunClosed
            if (known != null) {
                known
            } else {
                val attempted = try {
                    service.closeOwnedNativeTun(active.generation)
                } catch (e: Exception) {
                    false
                }
                progress.tunClosed = attempted
                if (attempted) {
                    publish(active.token, TunnelStatus.Disconnected)
                }
                attempted
            }
        }

        val step = progress.step
        val failedStep = progress.failedStep
        // The verdict checks in order: a stuck step, then a failed step, then an uncertain tun
        // close, then settled. For example, a closed tun together with a failed CLOSE_SERVER step
        // yields FAILED.
        return when {
            step.stuck -> CleanupVerdict(step, CleanupOutcome.STUCK)
            failedStep != null -> CleanupVerdict(failedStep, CleanupOutcome.FAILED)
            !closed -> CleanupVerdict(step, CleanupOutcome.DESCRIPTOR_UNCERTAIN)
            else -> CleanupVerdict(step, CleanupOutcome.SETTLED)
        }
    }

    internal fun requestStopForHandoff(): Drain {
        // When no run is stopping, this checks that no generation is held either (it throws
        // otherwise) and returns the already settled drain.
        beginStop(false)?.let { return it }
        synchronized(nativeAdmission) {
            check(activeRun.get() == null && synchronized(generations.lock) { generations.current } == null)
        }
        return SettledDrain
    }

    /**
     * Stops only the run that owns this peer, and counts the stop as a user stop only for plain
     * runs.
     */
    internal fun requestStopForManagedPeer(peer: ManagedPeer): Drain? =
        activeRun.get()
            ?.takeIf { it.managedPeer.get() === peer }
            ?.let { active -> beginStop(active.policy == null, expectedToken = active.token) }

    /**
     * The handle's drain is returned even when the token no longer matches and beginStop did
     * nothing.
     */
    internal fun requestStopForRouting(handle: RoutingHandle): Drain {
        beginStop(false, expectedToken = handle.token)
        return handle.drained
    }

    internal fun requestStopForRoutingSource(source: RoutingSource): Drain {
        beginStop(false, expectedToken = source.token)
        return source.drained
    }

    /**
     * The source is read inside the session's exclusive section, so the Started check cannot race
     * with commitStarted. Cancellation yields null.
     */
    internal fun routingSource(): RoutingSource? {
        val active = activeRun.get() ?: return null
        return try {
            active.generation.run.runExclusive {
                if (activeRun.get() === active && transitions.state.value == TunnelStatus.Started) {
                    active.routingSource
                } else {
                    null
                }
            }
        } catch (e: CancellationException) {
            null
        }
    }

    /**
     * True when no run exists, or when the run has a routing policy or a managed peer.
     */
    internal fun runningTunnelTakesRules(): Boolean {
        val active = activeRun.get() ?: return true
        return active.policy != null || active.managedPeer.get() != null
    }

    override fun serviceReload() {}

    override fun serviceStop() {
        stop()
    }

    override fun setSystemProxyEnabled(enabled: Boolean) {}

    internal fun start(config: String, generation: EngineGeneration): Boolean {
        // Plain starts pass a SHA-256 digest of the UTF-8 config bytes.
        val digest = MessageDigest.getInstance("SHA-256").digest(config.toByteArray(Charsets.UTF_8))
        return startRun(config, generation, null, digest) != null
    }

    internal fun startRouting(
        config: String,
        generation: EngineGeneration,
        policy: PreparedRoutingPolicy,
        digest: ByteArray,
        peer: ManagedPeer? = null,
        trace: StartTrace = StartTrace(),
    ): RoutingHandle? {
        // The handle exposes the run's started signal, its drain completion and its token.
        val active = startRun(config, generation, policy, digest, peer, trace) ?: return null
        return RoutingHandle(generation, active.started, active.drains.completion, active.token)
    }

    /**
     * Each stop variant is a user stop; they differ only in whether a service result or the
     * lifecycle flag is attached.
     */
    fun stop(): Boolean = beginStop(true) != null

    internal fun stop(result: Int): Boolean = beginStop(true, serviceResult = result) != null

    internal fun stopForLifecycle(): Boolean = beginStop(true, lifecycle = true) != null

    override fun triggerNativeCrash() {
        throw UnsupportedOperationException("remote native crash requests are disabled")
    }

    override fun writeDebugMessage(message: String?) {}

    companion object {
        // The other version's run check, which a merged Java lambda nothing builds here names
        // (TaskDispatcher kind 9); this version checks its runs inside allocate.
        @JvmStatic
        fun isRunAndServerCurrent(box: BoxService, token: unnamed.RunToken, policy: PreparedRoutingPolicy, server: CommandServer): Any? =
            throw UnsupportedOperationException("the other version's run check")

        // The other version's command step (TaggedInvoker kind 16, which nothing builds here).
        @JvmStatic
        fun handleEvent(box: BoxService, command: unnamed.BoxCommand, event: unnamed.BoxEvent): Any? =
            throw UnsupportedOperationException("the other version's command step")
    }
}
