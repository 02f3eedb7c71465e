/*
 * Applies a routing policy draft through a native routing journal and apply transaction, and keeps
 * at most one committed owner registered at a time. A guarded request goes through
 * applyRulesFirst, prepareRequest, raiseGuardAndApply and recoverSession, and finishRequest always
 * runs after it. The non-guard paths, applyRouting and recover, walk the same steps: reservation,
 * session, native call, receipt check, proof publication and registration. Faults land in shared
 * atomic state (poisoned, faultMarker, recovery, registration, journalProbe), and canApply reads
 * that state. No method here clears poisoned, so once a fault or shutdown sets it, prepareRequest
 * refuses every later request.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.tunnel.BoxService
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mobile.Mobile
import mobile.RoutingApplyTransaction
import mobile.RoutingJournal

/**
 * Only dispatchChain, boxHolder and scope are kept as fields; service, boxService and activation
 * are reached through RuntimeAssets.
 */
class RulesFirstRouting(
    service: LanbeMexService,
    boxService: BoxService,
    private val dispatchChain: SingboxDispatchChain,
    private val boxHolder: ActiveBoxHolder,
    activation: ActivationState,
    private val scope: CoroutineScope,
) {
    /**
     * Null until openJournal succeeds, and then set once; every path that does
     * requireNotNull(route) fails fast before that.
     */
    @Volatile
    private var route: RoutingJournalHandle? = null
    /**
     * Assigned in openJournal before route, so whenever route is non-null this is non-null too.
     */
    @Volatile
    private var applyTransaction: RoutingApplyTransactionHandle? = null
    private val assets = RuntimeAssets(service, boxService, activation, scope)
    private val requestPeerRecovery = service::requestRoutingPeerRecovery
    private val defaults = RoutingDefaults
    private val routingDiagnostic = (service.application as MyWayApplication)::routingDiagnosticOperation
    /**
     * Admits one applyRulesFirst at a time; only finishRequest clears it.
     */
    private val busy = AtomicBoolean(false)
    /**
     * Set by every fault path and by shutdown; prepareRequest and canApply refuse while it is set,
     * and openSession receives it as a probe.
     */
    private val poisoned = AtomicBoolean(false)
    private val shutDown = AtomicBoolean(false)
    private val pendingBarrier = AtomicReference<RoutingBarrier?>(null)
    /**
     * required is raised by faults, a blocked phase, a leftover journal plan or a failed recovery
     * query; applyRulesFirst resolves it after a guarded apply.
     */
    private val recovery = RecoveryFlag(1)
    /**
     * Single slot for the committed owner: filled only by compareAndSet from null, and cleared
     * only by settleRegistration after its entry settles.
     */
    private val registration = AtomicReference<OwnerRegistration?>(null)
    /**
     * Holds the object the last fault was recorded against; any non-null value makes canApply
     * false.
     */
    private val faultMarker = AtomicReference<Any?>(null)
    /**
     * A non-null request blocks settling in prepareRequest and makes canApply false; shutdown
     * takes it and closes its lease.
     */
    private val recoveryRequest = AtomicReference<RecoveryRequest?>(null)
    /**
     * The last probeJournal verdict together with the epoch it was taken for; canApply accepts it
     * only while that epoch is still current.
     */
    private val journalProbe = AtomicReference<JournalProbe?>(null)
    /**
     * Ignores unknown keys so that extra fields in native results or drafts do not break decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Runs in applyRulesFirst's finally for every admitted request, and clears busy even when the
     * request was cancelled and returns early. Once recoverSession has registered,
     * request.reservation is already null and the registered session is skipped. Only an
     * unregistered request's reservation and session get released here.
     */
    suspend fun finishRequest(request: RoutingRequest) {
        try {
            if (request.cancelled) return
            request.reservation?.release()
            val session = request.session ?: return
            // A session that became the registration stays live; settleRegistration settles it
            // later.
            if (registration.get()?.session === session) return
            val drained = runCatching { session.drain() }
            // settle is told whether the drain succeeded; a false or throwing settle records the
            // session as the fault marker.
            val settled = runCatching { session.settle(drained.isSuccess) }.getOrDefault(false)
            if (!settled) markFault(session)
        } finally {
            busy.set(false)
            boxHolder.notifyStateChanged(this)
        }
    }

    /**
     * Re-applies a draft with recover=true within the lease's timeout. proofRef is shared with
     * applyRouting, so a proof published before a failure can still be revoked here. Only a
     * cancellation, a timeout among them, propagates; other failures end in this method.
     */
    suspend fun recover(draft: String, owner: EngineGeneration, request: RecoveryRequest) {
        val lease = request.lease
        var recoveredOwner: EngineGeneration? = null
        var recoveredProof: OwnerProof? = null
        var applied = false
        val proofRef = AtomicReference<OwnerProof?>(null)
        routingDiagnostic(RoutingOrigin.RECOVERY)
        try {
            // A timeout throws TimeoutCancellationException, which is a CancellationException, so
            // it is rethrown after the cleanup below.
            withTimeout(lease.timeoutMillis()) {
                // Set before decoding, so a draft that fails to decode still causes releaseOwner
                // on the owner.
                recoveredOwner = owner
                applyRouting(draft, json.decodeFromString(RoutingPolicy.serializer(), draft), true, proofRef)
                recoveredProof = proofRef.get()
                applied = true
            }
        } catch (e: Throwable) {
            // A proof applyRouting published before failing is revoked below.
            recoveredProof = proofRef.get()
            lease.close()
            if (e is RoutingFault) {
                recovery.required = true
                poisoned.set(true)
                faultMarker.set(e.marker)
                boxHolder.notifyStateChanged(this)
            }
            if (e is CancellationException) throw e
        } finally {
            // NonCancellable lets the revoke and release finish even though the coroutine was
            // cancelled or timed out.
            withContext(NonCancellable + Dispatchers.IO) {
                if (!applied) {
                    recoveredProof?.let { boxHolder.revokeProof(it) }
                    recoveredOwner?.let { releaseOwner(it) }
                }
            }
        }
    }

    /**
     * Needs openJournal first. It settles any earlier registration, reserves and resolves a
     * target, then opens a session and runs the native apply or recover. It publishes an
     * OwnerProof and registers only when the receipt's generation equals the reservation ticket's
     * and the plan has both network and tunnel. Anything left unregistered is released, drained
     * and settled in the finally.
     */
    suspend fun applyRouting(draft: String, policy: RoutingPolicy, recover: Boolean, proofRef: AtomicReference<OwnerProof?> = AtomicReference(null)) {
        val phases = PhaseRecorder({ SystemClock.elapsedRealtime() }, { phase -> Log.d(TAG, "apply phase $phase") })
        val handle = requireNotNull(route)
        val transaction = requireNotNull(applyTransaction)
        phases.mark(RoutingPhase.SOURCE, null)
        val source = requireNotNull(assets.boxService.routingSource()) { "routing active owner unavailable" }
        // An earlier registration, the same owner's too, must settle before a new reservation is
        // taken.
        val previous = registration.get()
        if (previous != null) {
            // settleRegistration also returns false for a released identity or a replaced slot,
            // and check then throws IllegalStateException.
            check(settleRegistration(previous)) { "routing previous owner unsettled" }
        }
        phases.mark(RoutingPhase.RESERVATION, null)
        val identity = source.generation.acquireIdentity()
        // The reservation is taken inside identity.serialize and cast to RoutingReservation.
        val reservation = identity.serialize { dispatchChain.reserve(identity) } as RoutingReservation
        val target: String
        try {
            val material = source.digest
            val resolve = { reservation.resolveTarget(material) }
            val lane = reservation.identity.lane
            // Resolution runs on the lane's executor under the reservation's guard; a null result
            // throws IllegalArgumentException.
            target = requireNotNull(lane.executor.execute(lane.key) { reservation.guarded(resolve) } as String?) {
                "routing target unavailable"
            }
        } catch (e: Throwable) {
            // The finally below does not yet cover the reservation, so it is released here before
            // rethrowing.
            reservation.release()
            throw e
        }
        var session: RoutingSession? = null
        var transactionStarted = false
        var registered = false
        try {
            // The ownership callback holds only while boxService still returns this same source
            // instance; the proof callback publishes into proofRef so callers can revoke it.
            val opened = assets.openSession(
                handle,
                ActiveSourceOrigin(source),
                reservation,
                target,
                draft,
                policy,
                recover,
                { assets.boxService.routingSource() === source },
                { proof: OwnerProof -> proofRef.set(proof) },
                { poisoned.get() },
                phases,
            )
            session = opened
            phases.mark(RoutingPhase.TRANSACTION, null)
            transactionStarted = true
            val result: String = if (recover) {
                transaction.transaction.recover(reservation.ticket.generation, opened.plan)
            } else {
                transaction.applySession(opened)
            }
            val root = json.parseToJsonElement(result).jsonObject
            // A missing error_code gives "", which counts as success. The check comes after
            // registration, so a result with a matching receipt and an error_code leaves the owner
            // registered and still throws.
            val failure = root["error_code"]?.jsonPrimitive?.content ?: ""
            routingDebug { "rules-first apply recover=$recover result=$result" }
            // A blocked phase only flags recovery; the apply continues to the receipt check.
            if (root["phase"]?.jsonPrimitive?.content == "blocked") {
                recovery.required = true
            }
            phases.mark(RoutingPhase.RECEIPT, null)
            // A receipt that cannot be read becomes null, so nothing is registered and the call
            // ends with "routing receipt unavailable".
            val receipt = runCatching { transaction.transaction.currentReceiptJSON() }.getOrNull()
            val generation = if (receipt != null) {
                json.parseToJsonElement(receipt).jsonObject["receipt"]
                    ?.jsonObject?.get("generation")?.jsonPrimitive?.content
            } else {
                null
            }
            val owner = opened.plan.network
            if (receipt != null && generation == reservation.ticket.generation && owner != null &&
                opened.plan.tunnel != null
            ) {
                val proof = OwnerProof(owner)
                proofRef.set(proof)
                // publishProof gets a callback that marks this session as faulted; a false return
                // throws and leaves the proof in proofRef.
                if (!boxHolder.publishProof(proof, receipt) { markFault(session) }) {
                    throw IllegalStateException("routing proof lost")
                }
                val entry = OwnerRegistration(opened, owner, proof, draft, policy)
                // Another registration may have appeared since the settle above; the proof is then
                // withdrawn before failing.
                if (!registration.compareAndSet(null, entry)) {
                    boxHolder.revokeProof(proof)
                    throw IllegalStateException("routing previous owner unsettled")
                }
                registered = true
                opened.plan.staged = null
                // A receipt that cannot be stored does not undo the registration.
                runCatching { assets.activation.storeReceipt(receipt) }
                // When the watched owner goes away, releaseOwner drops its proof and revokes the
                // session's admission.
                assets.watchOwner(owner) { releaseOwner(proof.owner) }
            }
            if (failure.isNotEmpty()) {
                throw IllegalStateException("routing transaction failed")
            }
            if (!registered) {
                throw IllegalStateException("routing receipt unavailable")
            }
        } catch (fault: RoutingFault) {
            recovery.required = true
            poisoned.set(true)
            boxHolder.notifyStateChanged(this)
            faultMarker.set(fault.marker)
            throw fault
        } finally {
            // A registered session is owned by the registration slot, so only unregistered runs
            // are torn down.
            if (!registered) {
                phases.mark(RoutingPhase.CLEANUP, null)
                reservation.release()
                val drained = runCatching { session?.drain() }.isSuccess
                val current = session
                // With no session, the drain on null succeeds, so only a failed drain or a false
                // or throwing settle records a fault.
                if (if (current != null) !runCatching { current.settle(drained) }.getOrDefault(false) else !drained) {
                    recovery.required = true
                    poisoned.set(true)
                    boxHolder.notifyStateChanged(this)
                    faultMarker.set(session)
                }
                // Once the native transaction has started, it is asked whether it needs recovery.
                // An answer of true, or an exception from the query, flags recovery; every error
                // here is swallowed.
                if (transactionStarted) {
                    runCatching { transaction.transaction.currentReceiptJSON() }
                    runCatching {
                        val required = try {
                            transaction.transaction.recoveryRequired()
                        } catch (e: Throwable) {
                            recovery.required = true
                            throw e
                        }
                        if (required) {
                            recovery.required = true
                        }
                    }
                }
            }
        }
    }

    /**
     * The ticket is settled in the outer finally from outcome. RefusedBeforeEffects is the
     * default, Failed is used once the guard was raised, and null leaves the ticket to
     * recoverSession. A busy refusal returns before the try, so finishRequest does not clear the
     * flag the running request owns.
     */
    suspend fun applyRulesFirst(request: RoutingRequest) {
        var outcome: RoutingTicketState? = RoutingTicketState.RefusedBeforeEffects
        // Diagnostic failures are ignored so that they cannot affect the request.
        runCatching { routingDiagnostic(RoutingOrigin.RECOVERY) }
        if (!busy.compareAndSet(false, true)) {
            logRefusal("busy")
            request.ticket.refuse()
            return
        }
        try {
            try {
                if (!prepareRequest(request)) {
                    logRefusal("not ready")
                } else {
                    // Raised before establishRoutingGuard so that a throw from that call maps to
                    // Failed rather than a refusal.
                    request.guardRaised = true
                    if (assets.vpnService.establishRoutingGuard(request.owner)) {
                        raiseGuardAndApply(request)
                        val transaction = requireNotNull(applyTransaction)
                        // The recovery query goes to recovery.resolve, with a callback that marks
                        // the transaction as faulted.
                        recovery.resolve(
                            { transaction.transaction.recoveryRequired() },
                            { markFault(transaction) },
                        )
                        // Success leaves the ticket untouched; the return still passes through
                        // both finally blocks.
                        outcome = null
                        return
                    }
                    // The guard was refused without effects, so the default refusal applies.
                    request.guardRaised = false
                    logRefusal("guard not raised")
                }
            } catch (e: Throwable) {
                runCatching { Log.d(TAG, "rules-first failed " + failureSummary(e)) }
                // Cleared first so that a failure while recording the fault settles no ticket.
                outcome = null
                if (e is RoutingFault) {
                    markFault(e.marker)
                }
                // For example, a draft that fails to decode in prepareRequest leaves guardRaised
                // false and refuses the ticket. A failed recoverSession check fails it and flags
                // recovery, and a cancelled request settles nothing.
                outcome = when {
                    request.cancelled -> null
                    request.guardRaised -> {
                        recovery.required = true
                        RoutingTicketState.Failed
                    }
                    else -> RoutingTicketState.RefusedBeforeEffects
                }
                if (e is CancellationException) throw e
            } finally {
                // finishRequest runs non-cancellably on IO, so the reservation release and the
                // busy reset happen even during cancellation.
                withContext(NonCancellable + Dispatchers.IO) { finishRequest(request) }
            }
        } finally {
            when (outcome) {
                RoutingTicketState.Failed -> request.ticket.fail()
                RoutingTicketState.RefusedBeforeEffects -> request.ticket.refuse()
                else -> {}
            }
        }
    }

    /**
     * Logging errors are swallowed so that a refusal never throws.
     */
    fun logRefusal(reason: String) {
        runCatching { Log.d(TAG, "rules-first refused: " + reason) }
    }

    /**
     * Opens the journal off the caller's context and returns any failure as a Result instead of
     * throwing.
     */
    suspend fun ensureJournal(): Result<Unit> =
        withContext(NonCancellable + Dispatchers.IO) { runCatching { openJournal() } }

    /**
     * Clean means the journal names an active plan with a non-blank hash and a receipt that
     * matches the policy; any parse error counts as not clean. An exception from readJSON itself
     * propagates. The verdict is stored with the epoch for canApply.
     */
    fun probeJournal(policy: RoutingPolicy, epoch: Long?): Boolean {
        val handle = requireNotNull(route)
        val text: String = handle.journal.readJSON()
        val clean = runCatching {
            val active = Json.parseToJsonElement(text).jsonObject["active"]?.jsonObject
            val hash = active?.get("plan")?.jsonObject?.get("hash")
                ?.jsonPrimitive?.takeUnless { it is JsonNull }?.content
            val receipt = active?.get("receipt")?.jsonObject
            hash != null && !hash.isBlank() && receipt != null && receiptMatches(receipt, policy)
        }.getOrDefault(false)
        journalProbe.set(JournalProbe(clean, epoch))
        return clean
    }

    /**
     * Synchronized and memoized through entry.settled, so shutdown and settleRegistration settle
     * an entry only once and both see the same verdict. It does not clear the registration slot.
     */
    fun settlePredecessor(entry: OwnerRegistration): Boolean {
        synchronized(entry) {
            entry.settled?.let { return it }
            boxHolder.revokeProof(entry.proof)
            entry.session.admission.revoke()
            val settled = runCatching { entry.session.settle(true) }.getOrDefault(false)
            entry.settled = settled
            if (!settled) {
                poisoned.set(true)
                boxHolder.notifyStateChanged(this)
                faultMarker.set(entry)
            }
            return settled
        }
    }

    fun shutdown() {
        // Runs once; setting poisoned first makes prepareRequest and canApply refuse from here on.
        if (!shutDown.compareAndSet(false, true)) return
        poisoned.set(true)
        recoveryRequest.getAndSet(null)?.lease?.close()
        boxHolder.notifyStateChanged(this)
        registration.get()?.session?.admission?.revoke()
        boxHolder.clear()
        // Settlement may block, so it is launched on scope and is not awaited; the entry stays in
        // the registration slot.
        scope.launch(NonCancellable + Dispatchers.IO) {
            registration.get()?.let { settlePredecessor(it) }
        }
    }

    /**
     * Returns at once when already open. If reading the active entry or creating the transaction
     * fails, the freshly opened journal is closed and the error rethrown.
     */
    fun openJournal() {
        if (route != null) return
        val journal: RoutingJournal = Mobile.openRoutingJournal(routingJournalDir(assets.vpnService).absolutePath)
        val handle = RoutingJournalHandle(journal)
        try {
            val active = json.parseToJsonElement(journal.readJSON()).jsonObject["active"]
            // A missing plan hash becomes "", which does not flag recovery.
            val hash = active?.jsonObject?.get("plan")?.jsonObject?.get("hash")?.jsonPrimitive?.content ?: ""
            val created: RoutingApplyTransaction = Mobile.newRoutingApplyTransaction(journal)
            applyTransaction = RoutingApplyTransactionHandle(created)
            // A journal that still names an active plan was left behind by an earlier run.
            if (!hash.isBlank()) {
                recovery.required = true
            }
            route = handle
        } catch (e: Throwable) {
            runCatching { handle.journal.close() }
            throw e
        }
    }

    /**
     * Checks run in order: poison, readiness, target resolution, draft and policy, barrier,
     * journal, probe, then settling a previous registration. A registration is settled only when
     * no recovery request is pending, no engine is live and native close is certain; otherwise the
     * request is refused.
     */
    suspend fun prepareRequest(request: RoutingRequest): Boolean {
        if (poisoned.get()) return false
        val ready = assets.isReady()
        val activation = assets.activation
        if (!ready) return false
        val target = request.owner.identity.resolver()?.resolve(request.owner.identity, request.subject)
            ?: return false
        request.target = target
        // Captured before the probe; if the epoch moves afterwards, canApply sees a mismatch and
        // refuses.
        request.epoch = activation.epochSource?.epoch?.value
        val draft: String = activation.readDraft()
        request.draft = draft
        // A decode failure throws to applyRulesFirst, which refuses the ticket because the guard
        // is not yet raised.
        request.policy = json.decodeFromString(RoutingPolicy.serializer(), request.draft)
        // When a barrier is present, the request waits on it before touching the journal.
        pendingBarrier.get()?.await()
        openJournal()
        if (!probeJournal(request.policy, request.epoch)) {
            return false
        }
        val entry = registration.get()
        val settled = if (entry == null) {
            true
        } else if (recoveryRequest.get() == null && !assets.boxService.hasLiveEngine() &&
            !assets.vpnService.routingNativeCloseUncertain()
        ) {
            settleRegistration(entry)
        } else {
            false
        }
        return settled && canApply()
    }

    /**
     * Raises recovery and poisons before notifying, so observers see the fault state already set.
     */
    fun markFault(marker: Any?) {
        recovery.required = true
        poisoned.set(true)
        faultMarker.set(marker)
        boxHolder.notifyStateChanged(this)
    }

    /**
     * Runs the native recover for a guarded session and registers its owner. Every failed check
     * throws IllegalStateException, which applyRulesFirst turns into a Failed ticket. Unlike
     * applyRouting, a receipt read failure here throws instead of yielding null.
     */
    suspend fun recoverSession(
        reservation: RoutingReservation,
        session: RoutingSession,
        draft: String,
        policy: RoutingPolicy,
        proofRef: AtomicReference<OwnerProof?>,
        guard: () -> Boolean,
        ownership: () -> Boolean,
        onRegistered: () -> Unit,
    ) {
        check(guard())
        check(assets.activation.readDraft() == draft)
        val transaction = requireNotNull(applyTransaction)
        val result: String = transaction.transaction.recover(reservation.ticket.generation, session.plan)
        val failure = json.parseToJsonElement(result).jsonObject["error_code"]?.jsonPrimitive?.content
        check((failure ?: "").isEmpty()) { "routing recovery failed" }
        val receipt: String = transaction.transaction.currentReceiptJSON()
        val generation = json.parseToJsonElement(receipt).jsonObject["receipt"]
            ?.jsonObject?.get("generation")?.jsonPrimitive?.content
        val owner = requireNotNull(session.plan.network)
        // The guard and the draft are checked again: both may have moved during the native call.
        check(guard())
        check(assets.activation.readDraft() == draft)
        check(generation == reservation.ticket.generation && session.plan.tunnel != null && session.isCommitted())
        val proof = OwnerProof(owner)
        proofRef.set(proof)
        // The fault callback marks the session only while ownership still holds, so a guard that
        // has moved does not poison routing.
        check(boxHolder.publishProof(proof, receipt) { if (ownership()) markFault(session) })
        val entry = OwnerRegistration(session, owner, proof, draft, policy)
        if (!registration.compareAndSet(null, entry)) {
            boxHolder.revokeProof(proof)
            error("routing predecessor unsettled")
        }
        // Clears request.reservation right after registration, so a later throw does not make
        // finishRequest release a committed reservation.
        onRegistered()
        session.plan.staged = null
        assets.watchOwner(owner) { releaseOwner(proof.owner) }
        runCatching { assets.activation.storeReceipt(receipt) }
    }

    /**
     * Captures the guard and snapshots its physical network, reserves with the request's ticket
     * and stores the reservation so that finishRequest can release it on failure. It then hands
     * off to recoverSession.
     */
    suspend fun raiseGuardAndApply(request: RoutingRequest) {
        val capture = requireNotNull(assets.captureGuard(request.owner) { !request.cancelled } as GuardCapture?) {
            "routing guard capture unavailable"
        }
        val network = requireNotNull(capture.physicalNetwork()) { "routing guard physical network unavailable" }
        val identity = request.owner.identity
        val ticket = request.ticket
        val reservation = identity.serialize { dispatchChain.reserve(identity, ticket) } as RoutingReservation
        request.reservation = reservation
        val handle = requireNotNull(route)
        val target = request.target
        // The subject enters GuardOrigin only as a SHA-256 digest of its UTF-8 bytes.
        val digest = MessageDigest.getInstance("SHA-256").digest(request.subject.toByteArray(Charsets.UTF_8))
        val uid = request.owner.uid
        val draft = request.draft
        val policy = request.policy
        val session = assets.openSession(
            handle,
            GuardOrigin(capture, digest, uid),
            reservation,
            target,
            draft,
            policy,
            true,
            { true },
            { proof: OwnerProof -> request.proofRef.set(proof) },
            poisoned::get,
            PhaseRecorder({ SystemClock.elapsedRealtime() }, { phase -> Log.d(TAG, "guard phase $phase") }),
        )
        request.session = session
        // Moves the ticket only from Pending, so a ticket already in another state is left alone.
        request.ticket.state.compareAndSet(RoutingTicketState.Pending, RoutingTicketState.Admitted)
        // Used as both guard and ownership: it holds while the request is live and the physical
        // network equals the one captured.
        val guard = { !request.cancelled && capture.physicalNetwork() == network }
        recoverSession(
            reservation,
            session,
            request.draft,
            request.policy,
            request.proofRef,
            guard,
            guard,
            { request.reservation = null },
        )
    }

    /**
     * Clears the published proof under boxHolder.lock only when it belongs to this exact owner
     * instance, then revokes admission of the matching registration. The registration entry itself
     * stays in its slot.
     */
    fun releaseOwner(owner: EngineGeneration) {
        synchronized(boxHolder.lock) {
            val current = boxHolder.currentProof?.takeIf { it.owner === owner }
            if (current != null) {
                current.live.set(false)
                boxHolder.currentProof = null
                boxHolder.proofState.value = null
            }
        }
        registration.get()?.takeIf { it.owner === owner }?.session?.admission?.revoke()
    }

    /**
     * Every gate must pass, including a clean journal probe for the current epoch; any exception
     * counts as not ready.
     */
    fun canApply(): Boolean = runCatching {
        !poisoned.get() && assets.isReady() && route != null && registration.get() == null &&
            recoveryRequest.get() == null && faultMarker.get() == null &&
            !assets.boxService.hasLiveEngine() && !assets.vpnService.routingNativeCloseUncertain() &&
            journalProbe.get()?.let { it.clean && it.epoch == assets.activation.epochSource?.epoch?.value } == true
    }.getOrDefault(false)

    /**
     * A released identity returns false without settling or recording a fault. A failed settle
     * marks a fault. After a successful settle, the slot is cleared only if it still holds this
     * entry.
     */
    suspend fun settleRegistration(entry: OwnerRegistration): Boolean {
        if (entry.owner.identity.isReleased()) return false
        val settled = withContext(NonCancellable) { settlePredecessor(entry) }
        if (!settled) {
            markFault(entry)
            return false
        }
        return registration.compareAndSet(entry, null)
    }

    companion object {
        private const val TAG = "AcmeRouting"
    }
}
