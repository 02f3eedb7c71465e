/*
 * Acts as the Android owner of one routing session for a native routing engine. It derives the
 * user-profile principal, publishes a fixed capability document, stores a bound policy's hash and
 * answers the engine's verification calls. The verification paths check isOwnerValid (no release
 * requested and the binding still held) and isCaptureLive (the capture slot still yields a
 * retained observation). A policy must be bound through bindPolicy or awaitReleaseAndBind before
 * verifyRoutingStart can match its hash. Failed checks are recorded with the auditor under a
 * RoutingPhase and then rethrown.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.UserManager
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import mobile.PreparedRoutingPolicy
import mobile.RoutingApplicationOwner
import mobile.RoutingJournal
import mobile.RoutingProtectedCompanion

/**
 * Construction throws RoutingGuardException if the profile serial can't be read or the capture
 * slot is not initially available. It throws IllegalArgumentException below API 29 when
 * application bindings are supplied, or when the native code identity is null.
 */
internal class AndroidRoutingOwner(
    private val vpnService: LanbeMexService,
    private val installedBinding: OwnerBinding,
    private val expectedBinding: AccessGuard,
    private val osEvidence: RoutingOsEvidence,
    observation: RoutingObservation,
    private val journal: RoutingJournal,
    private val auditor: Marker,
    private val releaseCheck: () -> Boolean,
    rawApplicationBindings: List<ProvenApplication>,
) : RoutingApplicationOwner {
    // The principal is the serial number of the Android user profile this process runs in.
    private val principal = (
        try {
            val userManager = vpnService.getSystemService(UserManager::class.java)
            // A missing UserManager gives -1, which the next line rejects the same way as any
            // other negative serial.
            val serial = userManager?.getSerialNumberForUser(Process.myUserHandle()) ?: -1L
            if (serial >= 0) "profile:$serial" else null
        } catch (e: Exception) {
            null
        }
        ) ?: throw RoutingGuardException("routing owner unavailable")
    /**
     * For serial 0, principal is "profile:0" and namespaceId is "android:profile:0".
     */
    private val namespaceId = "android:$principal"
    /**
     * The validity lambda calls isOwnerValid on each use, so the slot sees releaseCheck and
     * binding changes as they happen.
     */
    private val captureState = RouteSlot(
        observation,
        osEvidence::retained,
        osEvidence::refresh,
        osEvidence::refreshRetained,
        { isOwnerValid() },
    )

    /**
     * Null until a policy is bound, and then only ever a 64-character hash; verifyRoutingStart
     * compares against it.
     */
    private val policyHashRef = AtomicReference<String?>(null)
    @JvmField
    val ownerRef = AtomicReference<EngineGeneration?>(null)
    val pendingRef = AtomicReference<Any?>(null)
    /**
     * Deduplicated and sorted, this gives hysteria2-udp, trojan-tls, vless-tcp-tls, so the
     * advertised array has a stable order.
     */
    private val profileKinds = listOf("vless-tcp-tls", "trojan-tls", "hysteria2-udp").toSet().toList().sorted()
    private val capabilities = run {
        val codeIdentity = RoutingCodeIdentity.current()
        val apiLevel = Build.VERSION.SDK_INT
        // Application bindings need per-app routing, which is only available from Android 10.
        require(!(apiLevel < Build.VERSION_CODES.Q && rawApplicationBindings.isNotEmpty()))
        buildJsonObject {
            put("revision", JsonPrimitive("android-real-domain-qa-v1"))
            put("platform", JsonPrimitive("android"))
            put("client_version", JsonPrimitive("0.1.0"))
            // This is true only at API 29 and above, which matches the require check above.
            put("applications", JsonPrimitive(apiLevel >= Build.VERSION_CODES.Q))
            put("domains", JsonPrimitive(true))
            put("service_cidrs", JsonPrimitive(false))
            put("ipv6_vpn", JsonPrimitive(false))
            val identity = requireNotNull(codeIdentity) { "native routing code identity unavailable" }
            put(
                "catalog_runtime_scope",
                RoutingCodeIdentity.json.encodeToJsonElement(RoutingCodeIdentity.serializer(), identity),
            )
            put("profile_kinds", buildJsonArray {
                profileKinds.forEach { kind -> add(JsonPrimitive(kind)) }
            })
            // With no bindings the key is left out rather than written as an empty array.
            if (rawApplicationBindings.isNotEmpty()) {
                put(
                    "catalog_application_bindings",
                    RoutingCodeIdentity.json.encodeToJsonElement(
                        ListSerializer(ProvenApplication.serializer()),
                        rawApplicationBindings,
                    ),
                )
            }
        }
    }

    init {
        // Initializers run in declaration order, so captureState and profileKinds are already set
        // when this check runs.
        if (!(profileKinds.isNotEmpty() && captureState.initialAvailable())) {
            throw RoutingGuardException("routing owner unavailable")
        }
    }

    override fun acquireRoutingCompanion(
        goClientID: String,
        capturePlanHash: String,
    ): RoutingProtectedCompanion {
        // This always throws, so the engine can never obtain a protected companion from this
        // owner.
        throw IllegalStateException("application routing companion unqualified")
    }

    /**
     * The handoff result must be an ArmStep for the same EngineGeneration instance. The method
     * suspends in awaitRelease until it reports Released, and only then checks the hash and
     * validity and stores the hash.
     */
    suspend fun awaitReleaseAndBind(
        policy: PreparedRoutingPolicy,
        to: HandoffStopResult,
    ) {
        val expected = requireNotNull(ownerRef.get())
        check(to is ArmStep && to.owner === expected && to.awaitRelease() === ReleaseState.Released)
        val hash = policy.policyHash()
        check(hash.length == 64 && isOwnerValid())
        policyHashRef.set(hash)
        // The probe owner is tagged 2 and carries this owner and the policy hash; releaseRouting
        // later matches the registration by its owner.
        policy.bindBoundConnectivityProbeOwner(TaggedHolder(2, this, policy.policyHash()))
    }

    /**
     * Binds without waiting for a release, and is allowed only while no responder lease is
     * installed in the capture slot.
     */
    fun bindPolicy(policy: PreparedRoutingPolicy) {
        check(ownerRef.get() != null && captureState.responder.get() == null && isOwnerValid())
        val hash = policy.policyHash()
        check(hash.length == 64)
        policyHashRef.set(hash)
        policy.bindBoundConnectivityProbeOwner(TaggedHolder(2, this, policy.policyHash()))
    }

    /**
     * Input persistence is delegated to the journal without any validity check.
     */
    override fun loadInputs(clientData: String): String = journal.loadInputs(clientData)

    override fun storeInputs(inputs: String) {
        journal.storeInputs(inputs)
    }

    override fun authorityJSON(): String {
        // Throws IllegalStateException if the owner is invalid or the capture is lost, so no
        // authority document is produced in either case.
        checkLiveCapture()
        return JsonObject(
            buildJsonObject {
                put("namespace_id", JsonPrimitive(namespaceId))
                put("principal", JsonPrimitive(principal))
                // This is the same generation that verifyRoutingStart requires attemptID to equal.
                put("generation", JsonPrimitive(installedBinding.attempt.generation))
                put("android_api", JsonPrimitive(Build.VERSION.SDK_INT))
                put("capabilities", capabilities)
                put("local_prefixes", buildJsonArray { })
            },
        ).toString()
    }

    override fun namespaceID(): String = namespaceId

    override fun verifyCaptureNamespace(namespaceID: String) {
        val liveCapture = this::checkLiveCapture

        if (namespaceID == namespaceId) {
            liveCapture()
        } else {
            // A mismatch is audited with a null throwable, because the failure is detected here
            // rather than caught.
            auditor.record(RoutingPhase.NAMESPACE_MISMATCH, null)
            throw IllegalStateException("routing namespace mismatch")
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun verifyApplication(profileID: String, goUID: String, namespaceID: String) {
        // namespaceID is compared to principal here, not to namespaceId as in
        // verifyCaptureNamespace.
        check(profileID == "android" && namespaceID == principal && isOwnerValid())
        val origin = { isOwnerValid() }
        val authority = ProfileAuthority(vpnService, origin)
        // The principal is read again before and after resolving, so a profile change during
        // resolution fails the check.
        check(authority.currentPrincipal() == principal)
        val resolved = authority.resolve(goUID)
        val uid = resolved.uid
        // The UID must belong to exactly this one package.
        check(
            uid >= 0 && resolved.error == null &&
                (vpnService.packageManager.getPackagesForUid(uid)?.toList() ?: emptyList()).singleOrNull() == goUID,
        )
        check(authority.currentPrincipal() == principal && isOwnerValid())
    }

    /**
     * Installation needs at least two protected sockets; the probe stage below needs one.
     */
    override fun verifyRoutingInstalled(attemptID: String, policyHash: String) {
        verifyRoutingPhase(attemptID, policyHash, VerificationStage.COMPLETE)
    }

    override fun verifyRoutingProbe(attemptID: String, policyHash: String) {
        verifyRoutingPhase(attemptID, policyHash, VerificationStage.BEFORE_DIRECT_PROBE)
    }

    override fun verifyRoutingStart(attemptID: String, policyHash: String) {
        // Binding and capture are checked in separate blocks so the audit records which of the two
        // failed.
        try {
            check(
                attemptID == installedBinding.attempt.generation &&
                    policyHash == policyHashRef.get() &&
                    isOwnerValid(),
            )
        } catch (throwable: Throwable) {
            auditor.record(RoutingPhase.VERIFY_START_BINDING, throwable)
            throw throwable
        }

        try {
            check(isCaptureLive())
        } catch (throwable: Throwable) {
            auditor.record(RoutingPhase.VERIFY_START_CAPTURE, throwable)
            throw throwable
        }
    }

    override fun seenCatalogJSON(): String = journal.seenCatalogJSON()

    override fun activeCatalogHash(): String = journal.activeCatalogHash()

    /**
     * There are three paths. With no owner, a retained reservation candidate is enough. With a
     * responder lease, that lease must yield a retained candidate while values still holds the
     * same owner. Otherwise the reservation is renewed, then its held witness is tried, and
     * finally a fresh refresh is adopted.
     */
    fun isCaptureLive(): Boolean {
        val state = captureState
        val reservations = state.reservations
        val refreshRetained = state.refreshRetained
        val owner = state.values.get()
        if (owner == null) {
            val reservation = state.reservations.get()
            return reservation.acquire(
                { !state.closed.get() },
                { candidate -> candidate.takeIf(reservation.retained) },
            ) != null
        }
        val installedLease = state.responder.get()
        if (installedLease != null) {
            return installedLease.acquire(
                { !state.closed.get() && state.values.get() === owner },
                { candidate -> candidate.takeIf(installedLease.retained) },
            ) != null
        }
        // The capture stays ours while the slot is open and still bound to the same owner.
        val stillOwned = { !state.closed.get() && state.values.get() === owner }
        val lease = reservations.get()
        // Renewal rebuilds the candidate for this owner through refreshRetained before it is
        // tested for retention.
        val renew = { candidate: RoutingObservation -> refreshRetained(candidate, owner) }
        var witness = lease.acquire(
            stillOwned,
            { candidate -> renew(candidate)?.takeIf(lease.retained) },
        )
        if (witness == null) {
            // The reservation is read again because it may have been replaced since the failed
            // acquire. stillOwned is checked both before and after reading the held witness.
            val current = reservations.get()
            witness = if (stillOwned()) {
                val held = current.witness.get()
                if (!current.retained(held) || !stillOwned()) null else held
            } else {
                null
            }
        }
        if (witness != null) {
            return true
        }
        if (stillOwned()) {
            // This is the last resort: a direct refresh, then a refresh from the last witness,
            // adopted only if ownership still holds.
            var refreshed = state.refresh(owner)
            if (refreshed == null) {
                refreshed = refreshRetained(state.lastWitness.get(), owner)
            }
            if (refreshed != null && stillOwned()) {
                return state.adopt(refreshed)
            }
        }
        return false
    }

    private fun checkLiveCapture() {
        // Owner validity is checked before capture so each loss is audited under its own phase.
        val live = isOwnerValid()
        if (!live) auditor.record(RoutingPhase.RESERVATION_LOST, null)
        check(live)

        val captureLive = isCaptureLive()
        if (!captureLive) auditor.record(RoutingPhase.CAPTURE_LOST, null)
        check(captureLive)
    }

    /**
     * The release callback is checked before the binding, and both must pass.
     */
    fun isOwnerValid(): Boolean =
        !releaseCheck.invoke() && OwnerBinding.isHeld(installedBinding, expectedBinding)

    fun releaseRouting() {
        val probes = vpnService.routingBoundConnectivityProbes()
        val active = probes.active
        val registration = active.get()
        // Clear the probe registration only while it still belongs to this owner.
        if (registration?.owner === this) {
            // The loop retries only while the registration is unchanged. If another thread
            // installs a different one, the loop stops and leaves it in place.
            while (!active.compareAndSet(registration, null) && active.get() === registration) {
            }
        }
        with(captureState) {
            // The lease predicates in isCaptureLive test closed, so setting it first makes them
            // fail even before values is cleared.
            closed.set(true)
            responder.set(null)
            values.set(null)
        }
        ownerRef.set(null)
    }

    private fun verifyRoutingPhase(
        attemptID: String,
        policyHash: String,
        state: VerificationStage,
    ) {
        // The start checks run first, so the binding and capture must both be live before the
        // installed state is examined.
        verifyRoutingStart(attemptID, policyHash)
        val installed = try {
            requireNotNull(ownerRef.get())
        } catch (throwable: Throwable) {
            auditor.record(RoutingPhase.VERIFY_INSTALLED_OWNER, throwable)
            throw throwable
        }
        val witness = try {
            // Only an installed responder lease counts here, so a reservation alone is not enough.
            val owner = captureState.values.get()
            var current: RoutingObservation? = null
            if (owner != null) {
                val lease = captureState.responder.get()
                if (lease != null) {
                    current = lease.acquire(
                        { !captureState.closed.get() && captureState.values.get() === owner },
                        { candidate -> candidate.takeIf(lease.retained) },
                    )
                }
            }
            requireNotNull(current)
        } catch (throwable: Throwable) {
            auditor.record(RoutingPhase.VERIFY_INSTALLED_WITNESS, throwable)
            throw throwable
        }
        val native = try {
            requireNotNull(vpnService.routingNativeSnapshot(installed))
        } catch (throwable: Throwable) {
            auditor.record(RoutingPhase.VERIFY_INSTALLED_NATIVE, throwable)
            throw throwable
        }
        val socketCount = native.protectedSockets
        try {
            // The witness must belong to the very EngineGeneration instance installed, and the OS
            // evidence must confirm it.
            check(installed.attempt.generation == attemptID && witness.owner === installed && osEvidence.confirms(witness))
        } catch (throwable: Throwable) {
            auditor.record(RoutingPhase.VERIFY_INSTALLED_OS, throwable)
            throw throwable
        }
        // Negative counts are not reported, and they then fail the threshold below; exceptions
        // from the observer are swallowed.
        if (socketCount >= 0) runCatching { auditor.socketCountObserver(socketCount) }
        val phase = if (state == VerificationStage.BEFORE_DIRECT_PROBE) {
            RoutingPhase.VERIFY_PROBE_SOCKETS
        } else {
            RoutingPhase.VERIFY_INSTALLED_SOCKETS
        }

        try {
            check(
                socketCount >= when (state) {
                    VerificationStage.BEFORE_DIRECT_PROBE -> 1L
                    VerificationStage.COMPLETE -> 2L
                },
            )
        } catch (throwable: Throwable) {
            auditor.record(phase, throwable)
            throw throwable
        }
    }
}
