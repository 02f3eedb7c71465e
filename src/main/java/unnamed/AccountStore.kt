package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull

class AccountStore(
    api: ApiService,
    prefs: AccountPreferences,
    cache: CacheProvider,
    deviceModel: ValueSupplier,
    clock: Clock,
    callback: AccountCallback,
) {
    var active: Boolean = false
    var sequence: Long = 0L
    var revision: Long = 0L
    private var operationGeneration: Long = 0L
    private var accountJob: lt2? = null
    var updatedAt: Instant? = null
    private var catalogueJob: lt2? = null
    var epoch: Long = 0L
    var task: AccountTask? = null
    var taskResult: AccountTaskResult? = null

    val api: ApiClient = api
    private val prefs: AccountPreferences = prefs
    val cache: CacheProvider = cache
    val deviceModel: ValueSupplier = deviceModel
    val instantClock: () -> Any? = InstantSupplier
    val secondsClock: () -> Any? = ValueSupplier(4)
    val transform: suspend (Any?) -> Any? = SuspendingTransform(2, null)
    val clock: Clock = clock
    val keyStore: KeyStoreHelper = KeyStoreHelper(29)
    val callback: (Any?) -> Any? = callback
    private val lock = Any()
    val accessQueue = OperationQueue()
    val stateQueue = OperationQueue()
    val vpnAccess = VpnAccessTracker(accessQueue, instantClock)
    private val _catalogue = MutableStateFlow<Catalogue?>(null)
    val catalogue = _catalogue.asStateFlow()
    val deviceQueue = OperationQueue()
    val _accountState = MutableStateFlow(InitialAccountState)
    val accountState = _accountState.asStateFlow()
    private val _session = MutableStateFlow(SessionStatus())
    val session = _session.asStateFlow()
    val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()
    val _records = MutableStateFlow(jh1.a)
    val records = _records.asStateFlow()
    val _lookup = MutableStateFlow(lg1.a)
    val lookup = _lookup.asStateFlow()
    val _settings = MutableStateFlow(DeviceSettings())
    val settings = _settings.asStateFlow()
    val _pending = MutableStateFlow<Any?>(null)
    val pending = _pending.asStateFlow()

    suspend fun runAction(
        kind: ActionKind,
        interactive: Boolean = false,
        expectedGeneration: Long? = null,
        reason: String? = null,
        retry: Boolean = false,
        block: suspend (Any?) -> Any?,
    ) {
        ee9.p(AccountActionBlock(this, block, interactive, expectedGeneration, reason, retry, kind))
    }

    private fun ensureVpnAccess(ownerCheck: () -> Boolean, access: VpnAccess) {
        // Owner loss fails with IllegalStateException, but a replaced access fails as a
        // cancellation; the identity comparison means an equal but different access object also
        // counts as replaced.
        check(ownerCheck()) { "automatic catalogue owner changed" }
        synchronized(vpnAccess.lock) {
            if (vpnAccess.current() !== access) {
                throw CancellationException("VPN access invalidated")
            }
        }
    }

    /**
     * Waits for the catalogue until 30 seconds have passed since [startedAt].
     */
    private suspend fun awaitCatalogue(token: String, generation: Long, ownerId: String, startedAt: Double): Catalogue {
        // CatalogueWait receives this holder and may fill it; its value goes into the timeout
        // exception.
        val expiry = ValueRef(0)
        // The 30-second budget counts from startedAt, so time already spent shrinks the wait:
        // startedAt 100.0 and a clock of 112.3 leave 17.7 s.
        val remaining = 30.0 - ((secondsClock() as Number).toDouble() - startedAt)
        // A negative remainder is clamped to zero, and rounding up keeps a fraction of a
        // millisecond from turning into no wait at all: 17.7 s gives 17700 ms.
        val timeoutMs = Math.ceil((if (remaining < 0.0) 0.0 else remaining) * 1000.0).toLong()
        val result = withTimeoutOrNull(
            timeoutMs,
            CatalogueWait(this, generation, ownerId, startedAt, expiry, token),
        )
        // This currency check runs on every outcome of the wait, including a timeout.
        ensureCurrent(generation, ownerId)
        // Elapsed time is checked again, so a result that arrives at or after the 30-second mark
        // still counts as a timeout.
        if (result == null || (secondsClock() as Number).toDouble() - startedAt >= 30.0) {
            throw CatalogueWaitTimeout(expiry.value as Instant?)
        }
        return result
    }

    /**
     * Creates and uploads a device key unless the record already holds one.
     * A key created here is deleted again when the update does not complete.
     */
    private suspend fun ensureDeviceKey(record: AccountRecord, token: String, generation: Long): AccountRecord {
        val accountId = record.account?.id
        val deviceId = record.deviceId
        val proof = record.deviceProof
        // A record with an alias but no certificate, or the reverse, gets a new key.
        if (accountId == null || deviceId == null || proof == null ||
            record.keyAlias != null && record.keyCertificate != null
        ) {
            return record
        }
        var alias: String? = null
        try {
            val material = keyStore.createKey(accountId, deviceId)
            val createdAlias = material.alias as String
            val publicKey = material.publicKey as ByteArray
            // The alias is recorded only after createKey returns, so cleanup deletes only a key
            // made by this call.
            alias = createdAlias
            val response = (api as ApiService).uploadDeviceKey(token, proof, publicKey) as String
            ensureCurrent(generation, accountId)
            val updated = ValueRef(0)
            updated.value = record
            runIfCurrent(generation, DeviceKeyUpdate(this, accountId, deviceId, proof, updated, response, createdAlias))
            // Clearing the alias once the update has been applied keeps the new key from being
            // deleted.
            alias = null
            return updated.value as AccountRecord
        } catch (e: CancellationException) {
            if (alias != null) {
                try {
                    keyStore.deleteKey(alias)
                } catch (ignored: Throwable) {
                    // Best effort cleanup.
                }
            }
            // Cancellation is rethrown after cleanup, while any other failure falls back to the
            // unchanged record.
            throw e
        } catch (e: Throwable) {
            if (alias != null) {
                try {
                    keyStore.deleteKey(alias)
                } catch (ignored: Throwable) {
                    // Best effort cleanup.
                }
            }
            return record
        }
    }

    private suspend fun registerDevice(record: AccountRecord, token: String, generation: Long): AccountRecord {
        var deviceName = record.deviceName
        deviceName = (prefs.customDeviceName as String?) ?: deviceName
        // Settings are loaded only when a custom name would change the result and they are not yet
        // loaded.
        if (deviceName != record.deviceName && !_settings.value.loaded) {
            loadSettings()
            ensureCurrent(generation, record.account?.id)
        }
        // If settings are still not loaded, the custom name is dropped and the stored name is
        // kept.
        if (!_settings.value.loaded) {
            deviceName = record.deviceName
        }
        try {
            val descriptor = DeviceDescriptor(kq5.S0(80, deviceModel.invoke() as String), deviceName)
            return when (val result = (api as ApiService).registerDevice(token, descriptor, record.deviceProof)) {
                is IssuedDeviceRegistration -> {
                    val updated = record.copy(
                        deviceName = deviceName,
                        deviceId = result.registration.device.id,
                        deviceProof = result.registration.proof,
                        proofChallenge = null,
                    )
                    // The generation is compared under the lock, so a superseded operation never
                    // applies its record.
                    coroutineContext.ensureActive()
                    synchronized(lock) {
                        if (operationGeneration != generation) {
                            throw CancellationException("Account operation invalidated")
                        }
                        applyRecord(updated)
                    }
                    updated
                }
                is ProvedDeviceRegistration -> {
                    // A server proof is accepted only when this device already holds a local
                    // proof.
                    if (record.deviceProof.isNullOrBlank()) {
                        throw IllegalStateException("server proved a device without local proof")
                    }
                    val updated = record.copy(
                        deviceName = deviceName,
                        deviceId = result.device.id,
                    )
                    coroutineContext.ensureActive()
                    synchronized(lock) {
                        if (operationGeneration != generation) {
                            throw CancellationException("Account operation invalidated")
                        }
                        applyRecord(updated)
                    }
                    updated
                }
            }
        } catch (e: ApiException) {
            // Only a 409 with this error code reaches the sign-out path; every other API error
            // propagates.
            if (e.status != 409 || e.errorCode != "device_already_registered") {
                throw e
            }
        }
        // The server already knows this device: drop local registration state and sign out.
        forgetDevice(generation)
        runIfCurrent(generation, StoreAction(this, 0))
        signOut(generation)
        throw DeviceRegistrationConflict
    }

    private fun ensureDisclosureInstallation(expected: DisclosureInstallation) {
        check(disclosureInstallation() == expected) { "Disclosure installation changed" }
    }

    private suspend fun storeCatalogue(catalogue: Catalogue): Result<Any?> {
        val current = synchronized(lock) {
            _catalogue.value
        }
        // An older version is rejected, but an equal version is stored again.
        if (current != null && catalogue.version < current.version) {
            throw StaleCatalogueException()
        }
        return cache.store(catalogue)
    }

    private fun toSnapshot(record: AccountRecord): AccountSnapshot {
        // A record without an account or a catalogue throws IllegalArgumentException here.
        val account = requireNotNull(record.account)
        val catalogue = requireNotNull(record.catalogue)
        return AccountSnapshot(
            account,
            record.status,
            catalogue.features,
            catalogue.policy,
            record.label ?: "unknown",
            record.entries,
        )
    }
}
