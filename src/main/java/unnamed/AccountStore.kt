package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import java.time.Instant
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AccountStore(
    api: ApiService,
    prefs: AccountPreferences,
    cache: CacheProvider,
    deviceModel: ValueSupplier,
    clock: AccountClock,
    context: Context,
    private val notifier: AccessGuard,
    initialState: AccountState? = null,
    private val stateHolder: Guard = DurableAccountStateStore(context),
    private val crypto: AndroidAccountSecurity = AndroidAccountSecurity(),
    private val timeSource: () -> Double = { System.nanoTime() / 1_000_000_000.0 },
    val store: Guard = stateHolder,
    val syncService: SyncServiceConnection = SyncServiceConnection(context),
    val now: () -> Instant = clock,
    val state: StateHolder<Any?> = StateHolder(MutableStateFlow(null)),
    val events: StateHolder<Any?> = StateHolder(MutableStateFlow(null)),
    val accountsState: MutableStateFlow<Any> = MutableStateFlow(AccountsIdle),
    val syncState: MutableStateFlow<Any> = MutableStateFlow(SyncIdle),
    val accountFlow2: Mutex = Mutex(),
    val accessGuard: AccessGuard = notifier,
    public var pendingOperation: DismissCallbackHolder? = null,
    public var tokenRefresh: TokenRefresh? = null,
    public var credentialSync: CredentialSync? = null,
    public val origin: Guard = stateHolder,
    public val tracker: OperationTracker = OperationTracker.LOG,
    public val entitlementNotifier: AccessGuard = notifier,
    public val subscriptionFlow: MutableStateFlow<BootstrapConfig?> = MutableStateFlow(null),
    public val accountStatusFlow: MutableStateFlow<AccountValue?> = MutableStateFlow(AccountValue.Idle),
    public val premiumActiveFlow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    // The app's current activity, which Google sign-in's credential sheet opens over.
    val activities: ActivityProbe? = null,
) {
    // What the account check says, for the screens, billing and the connection's sign-in check.
    val accountStatus: StateFlow<AccountValue?> = accountStatusFlow.asStateFlow()
    var active: Boolean = false
    var sequence: Long = 0L
    var revision: Long = 0L
    // The pieces counted one generation under three names; all three are generation.
    private var operationGeneration: Long
        get() = generation
        set(value) { generation = value }
    var batchSize: Long
        get() = generation
        set(value) { generation = value }
    var updatedAt: Instant? = null
    var epoch: Long = 0L

    val api: ApiService = api
    private val prefs: AccountPreferences = prefs
    val cache: CacheProvider = cache
    val deviceModel: ValueSupplier = deviceModel
    val secondsClock: () -> Any? = timeSource
    val clock: AccountClock = clock
    val keyStore: AndroidAccountSecurity = crypto
    val lock = Any()
    val vpnAccess = accessGuard
    private val _catalogue = MutableStateFlow<Catalogue?>(null)
    val catalogue = _catalogue.asStateFlow()
    val session = SessionStatus()
    // The account screen's status reads (LoginViewModel): the session's status flow.
    val status: StateFlow<Any> get() = session.status
    val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()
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
        coroutineScope(AccountActionBlock(this, block, interactive, expectedGeneration, reason, retry, kind))
    }

    fun ensureVpnAccess(ownerCheck: () -> Boolean, access: VpnSession) {
        // Owner loss fails with IllegalStateException, but a replaced access fails as a
        // cancellation; the identity comparison means an equal but different access object also
        // counts as replaced.
        check(ownerCheck()) { "automatic catalogue owner changed" }
        run {
            if (!vpnAccess.isCurrent(access)) {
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
        val expiry = unnamed.Ref<Any?>(0)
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
            throw CatalogueWaitTimeout(expiry.value as? Instant)
        }
        return result
    }

    /**
     * Creates and uploads a device key unless the record already holds one.
     * A key created here is deleted again when the update does not complete.
     */
    suspend fun ensureDeviceKey(record: AccountState, token: String, generation: Long): AccountState {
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
            val response = api.registerDeviceKey(token, proof, publicKey)
            ensureCurrent(generation, accountId)
            val updated = unnamed.Ref<Any?>(0)
            updated.value = record
            runIfCurrent(generation, DeviceKeyUpdate(this, accountId, deviceId, proof, updated, response, createdAlias))
            // Clearing the alias once the update has been applied keeps the new key from being
            // deleted.
            alias = null
            return updated.value as AccountState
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

    suspend fun registerDevice(record: AccountState, token: String, generation: Long): AccountState {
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
            val model = (deviceModel.invoke() as String).take(80)
            val descriptor = DeviceRegistration(prefs.installationId, deviceName ?: model, model = model)
            return when (val result = (api as ApiService).registerDevice(token, descriptor, record.deviceProof)) {
                is DeviceCreated -> {
                    val updated = record.copy(
                        deviceName = deviceName,
                        deviceId = result.created.device.id,
                        deviceProof = result.created.deviceToken,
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
                is DeviceUpdated -> {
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
                else -> error("unexpected device registration answer")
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

    private fun toSnapshot(record: AccountState): AccountSnapshot {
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

    @JvmField
    var generation = 0L

    private var cachedState: AccountState? = null

    private var pendingJob: SessionElement? = null

    private var retryJob: SessionElement? = null

    private var activeRequest: Any? = null

    // The pieces' names for syncRequested.
    private var lastSyncTime: Long
        get() = syncRequested
        set(value) { syncRequested = value }

    private val balanceState = mutableStateOf<Credential?>(null)

    private val disclosureQueue = Mutex()

    init {
        val persisted = stateHolder.read()
        // Transfer info is never restored from storage. Reloaded entries start without it.
        cachedState = persisted?.copy(
            entries = persisted.entries.map { it.copy(transferInfo = null) }
        ) ?: initialState
    }

    fun getGeneration(): Long = synchronized(lock) { generation }

    fun checkGeneration(expected: Long) {
        synchronized(lock) {
            // Fails both when a newer generation has started and while any request is in flight.
            check(generation == expected && activeRequest == null) { "account operation generation changed" }
        }
    }

    suspend fun checkOperationValid(gen: Long, provider: String?) {
        synchronized(lock) {
            // A newer generation, a request in flight or another account ends the operation.
            if (generation != gen || activeRequest != null ||
                provider != null && origin.current().account?.id != provider
            ) {
                throw CancellationException("Account operation invalidated")
            }
        }
    }

    fun removeFromQueue(gen: Long, intent: AuthIntent) {
        synchronized(lock) {
            if (generation != gen) return
            val current = stateHolder.read()
            if (current.queue.none { it == intent }) return
            val nextState = current.copy(queue = current.queue.filter { it != intent })
            stateHolder.write(nextState)
        }
    }

    fun updateDeadline(gen: Long, intent: AuthIntent, value: Instant?) {
        synchronized(lock) {
            // A null retry hint or a changed generation leaves the queued deadline untouched.
            if (generation != gen || value == null) return
            val current = stateHolder.read()
            if (current.queue.none { it == intent }) return
            var nextDeadline: Instant = value
            // The new deadline is clamped into [notBefore, deadline or fallbackDeadline]. For
            // example, a retry hint before notBefore becomes notBefore, and one past the upper
            // bound becomes that bound.
            val lowerBound = Instant.parse(requireNotNull(intent.notBefore))
            if (lowerBound > nextDeadline) nextDeadline = lowerBound
            val upperBound = Instant.parse(intent.deadline ?: intent.fallbackDeadline)
            if (nextDeadline.isAfter(upperBound)) {
                nextDeadline = upperBound
            }
            val nextQueue = current.queue.map { item ->
                if (item == intent) item.copy(deadline = nextDeadline.toString()) else item
            }
            stateHolder.write(current.copy(queue = nextQueue))
        }
    }

    suspend fun requestDeviceKey(gen: Long, prepared: AuthIntent): ReauthGrant? {
        checkGeneration(gen)
        val state = stateHolder.read()
        val userId = requireNotNull(state.userId)
        val alias = requireNotNull(state.keyAlias)
        val account = requireNotNull(state.account)
        val accountId = account.id
        val token = refreshToken(gen)
        val challenge = api.createStepUpChallenge(prepared.flow, token, userId)
        // Every suspension point is followed by a validity check, so a generation change or a new
        // active request stops the step-up before signing or confirming.
        checkOperationValid(gen, null)
        // The challenge must name this account and user, must not have expired yet, and may expire
        // at most 90 seconds from now. A later expiry is rejected as too long-lived.
        val validChallenge = challenge.customerId == accountId &&
            challenge.keyId == userId &&
            clock().isBefore(Instant.parse(challenge.expiresAt)) &&
            !Instant.parse(challenge.expiresAt).isAfter(clock().plusSeconds(90L))
        require(validChallenge)
        val senderKey = Base64.getUrlDecoder().decode(challenge.nonce)
        val recipientKey = Base64.getUrlDecoder().decode(challenge.operationDigest)
        // Nonce and operation digest are bound into the signed transcript, so each must decode to exactly 32 bytes.
        require(senderKey.size == 32 && recipientKey.size == 32)
        // Domain-separated transcript that is signed with the device key
        val binding = "myway:account-stepup:v1\u0000".toByteArray(Charsets.UTF_8) +
            accountId.compactBytes() +
            userId.compactBytes() +
            challenge.id.compactBytes() +
            senderKey +
            recipientKey
        val signature = crypto.signWithDeviceKey(alias, binding)
        checkOperationValid(gen, null)
        val bundle = Base64.getEncoder().encodeToString(signature)
        val confirmation = api.confirmStepUp(token, prepared.flow, challenge, bundle)
        checkOperationValid(gen, null)
        // The confirmation counts only as a grant for the link operation that was signed.
        require(confirmation.operation == null || confirmation.operation == "link")
        return confirmation
    }

    suspend fun adoptQuick(provider: SessionResponse, gen: Long, accountUsername: String) {
        checkGeneration(gen)
        val current = stateHolder.read()
        val initialEpoch = current.epoch
        require(current.entries.any {
            it.alias == accountUsername && it.epoch == initialEpoch
        })
        authenticate(gen, accountUsername) { provider }
        synchronized(lock) {
            val next = stateHolder.read()
            // Commit means the session now holds the provider's account, the epoch moved by
            // exactly one, and the quick entry for this username is gone.
            check(next.account?.id == provider.account.id && next.epoch == initialEpoch + 1 &&
                next.entries.none { it.alias == accountUsername }) { "quick adoption not committed" }
        }
    }

    fun getSnapshot(): AccountState = synchronized(lock) { stateHolder.read() }

    suspend fun authenticate(gen: Long?, accountUsername: String, block: suspend () -> SessionResponse) {
        runOperation(AccountValue.Pending(SetupStatus.authenticating), gen, accountUsername) { block() }
    }

    fun retireEntries(gen: Long, accountUsername: String, requestedIntent: AuthIntent?) = synchronized(lock) {
        checkGeneration(gen)
        val currentState = stateHolder.read()
        val matchingIntents = currentState.entries.filter { it.name == accountUsername }
        requestedIntent?.let { requested ->
            require(matchingIntents == listOf(requested)) { "Quick retirement intent changed" }
        }
        if (matchingIntents.isEmpty()) return@synchronized
        val projectedQueueSize = currentState.queue.size + matchingIntents.size
        // The retry queue is capped at 8 items, including the cancellations added here.
        require(projectedQueueSize <= 8)
        val updatedState = currentState.copy(
            entries = currentState.entries.filterNot { e -> e.name == accountUsername },
            queue = currentState.queue + matchingIntents.map(::cancelIntent)
        )
        stateHolder.write(updatedState)
    }

    fun bootstrapConnection(protocol: VpnSession): Result<ProfileRequest> = runCatching {
        val statement = synchronized(lock) {
            val currentState = stateHolder.read()
            val credential = balanceState.value
            if (currentState.baseUrl.isNullOrBlank() || credential == null || credential != currentState.config) {
                throw IllegalArgumentException("automatic connection bootstrap unavailable")
            }
            ProfileRequest(requireNotNull(currentState.baseUrl), credential, null)
        }
        run {
            // Identity, not equality: any newer VPN access token invalidates this bootstrap. The
            // exception becomes a failed Result through runCatching.
            if (!notifier.isCurrent(protocol)) {
                throw CancellationException("VPN access invalidated")
            }
        }
        statement
    }

    suspend fun processRequests(clock: AccountClock, targetedProfile: AuthIntent?) {
        // Works on one snapshot, and each item re-reads the generation so stale writes are dropped
        // by removeFromQueue and updateDeadline.
        val expiredProfiles = getSnapshot().queue.filter { targetedProfile == null || it == targetedProfile }
        expiredProfiles.forEach { item ->
            val gen = getGeneration()
            val revoked = try {
                val expiry = Instant.parse(item.deadline ?: item.fallbackDeadline)
                // Items at or past their expiry are dropped without a cancel call.
                if (!clock().isBefore(expiry)) {
                    removeFromQueue(gen, item)
                    return@forEach
                }
                if (item.token.isBlank()) return@forEach
                updateQuickIntent(gen, item) ?: return@forEach
            } catch (failure: CancellationException) {
                // Cancellation is rethrown so coroutine cancellation is not absorbed by the
                // catch-all that follows.
                throw failure
            } catch (failure: Exception) {
                // Items that cannot be prepared are skipped
                return@forEach
            }
            try {
                if (revoked.queue == "login-requests") api.cancelLoginRequest(revoked.flow) else api.cancelFlow(revoked.flow)
                // Only a successful cancel call dequeues the item. A failure reschedules it from
                // the server's retry hint.
                removeFromQueue(gen, revoked)
            } catch (failure: CancellationException) {
                throw failure
            } catch (failure: Exception) {
                val retryAt = (failure as? ApiException)?.details
                try {
                    updateDeadline(gen, revoked, retryAt?.let { runCatching { Instant.parse(it) }.getOrNull() })
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (ignored: Exception) {
                    // The item stays queued for the next pass
                }
            }
        }
    }

    private var debugMode = BuildConfig.DEBUG

    private val scanner: AndroidAccountSecurity = crypto

    private var storageCheckDebounceMs = 0L

    private var storageRefreshIntervalMs = 0L

    /**
     * A cached, pending or still-throttled value is returned as is. Idle, Failed, or Throttled
     * whose retryAfter is null or already past falls through to a fresh fetch.
     */
    suspend fun ensureAccountReady(): AccountValue {
        val current = accountStatusFlow.value as AccountValue
        if (current != AccountValue.Idle) {
            if (current is Throttled) {
                val retryAfter = current.retryAfter
                if (retryAfter != null && retryAfter.isAfter(clock())) {
                    return current
                }
            } else if (current !is AccountValue.Failed) {
                return current
            }
        }
        // Idle, failed or no longer throttled: trigger a fresh fetch.
        checkQuickAccount(null)
        return accountStatusFlow.value as AccountValue
    }

    /**
     * Cancellation is checked before taking the lock. The action runs under the lock only while
     * the generation still matches, so a newer operation turns stale work into a
     * CancellationException instead of letting it write state.
     */
    suspend fun runIfGeneration(expectedGeneration: Long, action: () -> Unit) {
        coroutineContext.ensureActive()
        synchronized(lock) {
            if (generation != expectedGeneration) {
                throw CancellationException("Account operation invalidated")
            }
            action()
        }
    }

    suspend fun bootstrapDevice(
        reset: AccountState,
        supportsImages: Boolean,
        gen: Long,
        allowDeviceLogin: Boolean,
        preResponse: ArmResult<Account, AuthToken>?,
    ) {
        checkOperationValid(gen, reset.account?.id)
        val workingState = unnamed.Ref<Any?>(0)
        workingState.value = reset
        val response = preResponse ?: executeWithStatus(
            SetupPhase.ACCOUNT_OVERVIEW,
            AccountOverviewTask(this, reset, supportsImages, gen, workingState, null),
        )
        val data = response.first
        val token = response.second
        // A verified token that canUseToken accepts is published as cached and skips device setup
        // entirely.
        if (token.verificationStatus == "verified") {
            if (canUseToken(token)) {
                waitForOperation(gen)
                runIfGeneration(gen) {
                    updateAccountState(AccountValueCached(token, isQuickAccount = false))
                }
                val existing = stateHolder.current()
                refreshIfChanged(existing, data.id, gen)
                return
            }
            runIfGeneration(gen) {
                updateAccountState(AccountValue.Pending(SetupStatus.preparing))
            }
            // Register the device unless a complete registration exists and no re-registration is requested.
            val current = workingState.value as AccountState
            if (allowDeviceLogin || current.registeredDeviceId == null || current.registeredDeviceKey.isNullOrBlank()) {
                workingState.value = executeWithStatus(
                    SetupPhase.DEVICE_REGISTRATION,
                    SetupTask(this, workingState, data, gen, null),
                )
            }
            refreshIfChanged(workingState.value as AccountState, data.id, gen)
            // One start time is shared by validation and catalogue installation.
            val startedAt = timeSource()
            val validation = executeWithStatus(
                SetupPhase.BOOTSTRAP_FETCH_VALIDATION,
                BootstrapValidationTask(this, workingState, gen, token, startedAt, null),
            )
            executeWithStatus(
                SetupPhase.CATALOGUE_INSTALLATION,
                CatalogueInstallTask(this, gen, startedAt, validation, null),
            )
            executeWithStatus(
                SetupPhase.FINAL_LOCAL_COMMIT,
                SetupTask(this, gen, validation, token, null),
            )
            return
        }

        // For an unverified token the overview is cleared before the state update runs under the
        // generation check.
        waitForOperation(gen)
        workingState.value = (workingState.value as AccountState).copy(overview = null)
        runIfGeneration(gen, AccountStateUpdate(this, workingState, token, 1))
    }

    /** Current cache key (account id, premium domain, generation), or null without a cached account. */
    fun currentCacheKey(): AccountCacheKey? {
        // The cached value and generation are read under one lock, so the key never pairs an
        // account with a generation from another operation.
        synchronized(lock) {
            val current = accountStatusFlow.value as? AccountValueCached
            val data = current?.token ?: return null
            return AccountCacheKey(
                quotaValues = data.owner.id,
                premiumDomain = data.plan.domain,
                accountGeneration = generation,
            )
        }
    }

    fun getFreeAccountName(): String? {
        val current = accountStatusFlow.value as? AccountValueCached
        if (current != null) {
            val data = current.token
            val plan = data.plan
            val name = data.owner.id
            // A name is returned only for a non-quick account on the free tier that is not a
            // trial.
            if (!current.isQuickAccount && plan.name == "free" && !plan.isTrial) {
                return name
            }
        }
        return null
    }

    suspend fun sendRequest(signatureId: String?, signatureData: String?) =
        runTask(PairedValueTask(this, signatureId, signatureData, null, 0))

    suspend fun <T> runRequest(action: suspend () -> T) =
        executeWithLock(ScopedRequest(this, action, null))

    suspend fun submitCredentials(username: String?, password: String?) =
        runRequest(PairedValueTask(this, username, password, null, 1))

    fun mergeAccountInfo(newState: AccountState) {
        synchronized(lock) {
            val localName = stateHolder.current()
            val storedEmail = localName.email
            val newKey = newState.registeredDeviceKey
            // The stored email is kept only when both states carry the same non-null device key.
            val preservedEmail = if (newKey != null && newKey == localName.registeredDeviceKey) storedEmail else null
            // Keep the stored device session when the new state has none but belongs to the same account and device.
            val retainSession = if (newState.deviceLoginId == null && newState.deviceKeyAlias == null &&
                localName.deviceLoginId != null && localName.deviceKeyAlias != null
            ) {
                val newSession = newState.session
                if (newSession?.accessToken != null) {
                    val deviceId = newState.registeredDeviceId
                    val deviceKey = newState.registeredDeviceKey
                    newSession.accessToken == localName.session?.accessToken &&
                        deviceId != null && deviceId == localName.registeredDeviceId &&
                        deviceKey != null && deviceKey == localName.registeredDeviceKey
                } else {
                    false
                }
            } else {
                false
            }
            // The cookie survives only when the new session has a token equal to the stored one. A
            // missing or different token drops it.
            var retainCookie = localName.cookie
            val session = newState.session
            if (session?.accessToken != null) {
                if (session.accessToken != localName.session?.accessToken) {
                    retainCookie = null
                }
            } else {
                retainCookie = null
            }
            stateHolder.update(
                newState.copy(
                    email = preservedEmail,
                    cookie = retainCookie,
                    deviceLoginId = if (retainSession) localName.deviceLoginId else newState.deviceLoginId,
                    deviceKeyAlias = if (retainSession) localName.deviceKeyAlias else newState.deviceKeyAlias,
                    lastQuotaUpdate = localName.lastQuotaUpdate,
                    notificationConfigs = localName.notificationConfigs,
                    databaseCollections = localName.databaseCollections,
                )
            )
        }
    }

    suspend fun requestCode(signatureId: String?) =
        executeWithLock(CodeRequestTask(this, signatureId, null, 1))

    suspend fun <T> runTask(action: suspend () -> T) =
        executeWithLock(ScopedRequest(this, action, null))

    fun revokeKey(state: AccountState) {
        val existing = state.deviceKeyAlias
        if (existing != null) {
            scanner.deleteDeviceLoginKey(existing)
        }
    }

    suspend fun requestCredentials(alias: String?) =
        runTask(ValueTask(this, alias, null, 0))

    @Throws(ApiException::class)
    suspend fun performDeviceLogin(state: AccountState): DeviceKeySession {
        // Without both a device login id and a key alias, no device login can be tried, so this is
        // reported as a 401 SESSION_EXPIRED.
        val alias = state.deviceLoginId
            ?: throw ApiException(401, "SESSION_EXPIRED", null)
        val deviceKeyAlias = state.deviceKeyAlias
            ?: throw ApiException(401, "SESSION_EXPIRED", null)
        val challenge = api.requestDeviceKeyChallenge(alias)
        val nonceBytes = challenge.nonce
        // The challenge must name the same login id and must not have expired yet; otherwise
        // require throws IllegalArgumentException before anything is signed.
        require(challenge.accountId == alias && challenge.expiresAt.isAfter(clock()))
        val challengeValue = challenge.challengeId
        // The nonce must be exactly SERVER_JOB (32) bytes, so a short or padded nonce fails here
        // instead of being signed.
        require(nonceBytes.size == SERVER_JOB) { "invalid nonce" }

        // Sign challenge
        val header = "myway:device-login:v1\u0000".toByteArray()
        // The signature covers these bytes in exactly this order: the NUL-terminated header, the
        // encoded login id, the encoded challenge, then the raw nonce. Reordering or changing the
        // header changes the signed payload.
        val payload = header + encodeField(alias) + encodeField(challengeValue) + nonceBytes
        val signature = scanner.signWithDeviceKey(deviceKeyAlias, payload)

        // Create device session
        return storeSession(state, api.createDeviceKeySession(alias, requireNotNull(state.deviceKey), nonceBytes, signature))
    }

    /** A refreshed or device-key session of holder's account replaces the stored session, so a restart uses it. */
    private fun storeSession(holder: AccountState, session: DeviceKeySession): DeviceKeySession {
        synchronized(lock) {
            holder.session?.refreshToken?.let { usedRefreshTokens += it }
            val current = stateHolder.read()
            if (current.account?.id == holder.account?.id) stateHolder.write(current.copy(session = session))
        }
        return session
    }

    companion object {
        private const val SERVER_JOB = 32 // challenge nonce length

        /** The cancellation the server is asked for when a quick intent is given up: retried from now on. */
        @JvmStatic
        fun cancelIntent(intent: AuthIntent): AuthIntent =
            intent.copy(status = "cancelling", attempts = 0, nextAttemptAt = null, notBefore = Instant.now().toString())

        /** The other version's saved-account form of the same (SuspendActionLambda kind 2, which nothing here builds). */
        @JvmStatic
        fun cancelIntent(intent: AuthState): AuthState = intent.copy(status = "cancelling")

        /** The account as the account check shows it, from the state's signed-in account (TaskDispatcher kinds 3 and 5). */
        @JvmStatic
        fun buildSnapshot(store: AccountStore, state: AccountState): AuthToken =
            AuthToken.of(requireNotNull(state.account), state.subscription?.quota)
    }

    // Highest sync generation requested and completed.
    var syncRequested = 0L

    var syncCompleted = 0L

    var lastUpdated: Instant? = null

    val refreshMutex = Mutex()

    val requestMutex = Mutex()

    val accountMutex = Mutex()

    fun getStateFlow(): StateHolder<Any?> = state

    suspend fun runAndNotify(callback: (Result<Any?>) -> Unit): Result<Any?> {
        val startedGeneration = Ref.ObjectRef<Long?>()
        val result = runSafely(TrackedOperation(this, startedGeneration, null))
        synchronized(lock) {
            val generation = startedGeneration.element
            // Only report results of an operation that is still current
            if (generation != null && operationGeneration == generation) {
                callback(result)
            }
        }
        return result
    }

    fun getEventFlow(): StateHolder<Any?> = events

    /** A data notice's answer being sent (FlowErrorHandler), with the session it was given in. */
    @JvmField val cachedSession = kotlinx.coroutines.flow.MutableStateFlow<CachedSession?>(null)

    suspend fun launchAction(disclosure: Disclosure, block: suspend (String) -> Any?): Any? {
        val accountState = synchronized(lock) {
            checkDisclosure(this, disclosure)
            store.read()
        }
        val token = resolveAccessToken(accountState, false).accessToken
        commitOperation(disclosure.generation, disclosure.id)
        // The disclosure is re-checked after each suspending step, because a reset may happen
        // during it.
        checkDisclosure(this, disclosure)
        val result = block(token)
        commitOperation(disclosure.generation, disclosure.id)
        checkDisclosure(this, disclosure)
        return result
    }

    fun resetSession(): Long {
        synchronized(lock) {
            invalidateState()
            cancelRefreshTimer()
            // Any operation holding the old generation now fails its checks with
            // CancellationException.
            operationGeneration += 1L
            cancelPendingTimer()
            retryJob?.cancel()
            pendingJob?.cancel()
            retryJob = null
            pendingJob = null
            session.status.value = SignedOut
            lastUpdated = null
            // Unlike expireSession, a reset also clears the accounts and sync state.
            accountsState.value = AccountsIdle
            syncState.value = SyncIdle
            updateAccountState(SignedOut)
            return operationGeneration
        }
    }

    fun expireSession() {
        synchronized(lock) {
            invalidateState()
            cancelRefreshTimer()
            operationGeneration += 1L
            cancelPendingTimer()
            retryJob?.cancel()
            pendingJob?.cancel()
            retryJob = null
            pendingJob = null
            session.status.value = SignedOut
            lastUpdated = null
            updateAccountState(SessionExpired())
        }
    }

    // True when the timestamp cannot be parsed or is not in the future.
    fun hasExpired(timestamp: String): Boolean {
        val instant = runCatching { Instant.parse(timestamp) }.getOrNull()
        return !(instant != null && instant.isAfter(now()))
    }

    suspend fun refreshAccount(): Result<Any?> {
        return withAccount(RefreshAccountTask(this, null, 1))
    }

    suspend fun loadAccounts(generation: Long): Result<Any?> {
        coroutineContext.ensureActive()
        synchronized(lock) {
            if (operationGeneration != generation) {
                throw CancellationException("Account operation invalidated")
            }
            accountsState.value = AccountsLoading
        }
        try {
            val service = api
            val token = resolveAccessToken(store.read(), false).accessToken
            val accounts = service.listDevices(token)
            coroutineContext.ensureActive()
            synchronized(lock) {
                if (operationGeneration != generation) {
                    throw CancellationException("Account operation invalidated")
                }
                accountsState.value = AccountsLoaded(accounts)
            }
            return Result.success(accounts)
        } catch (e: CancellationException) {
            // Only a still-current operation resets the state, so a newer operation's state is not
            // overwritten.
            synchronized(lock) {
                if (operationGeneration == generation) {
                    accountsState.value = AccountsIdle
                }
            }
            throw e
        } catch (e: Throwable) {
            // A cancelled coroutine rethrows here instead of recording AccountsFailed.
            coroutineContext.ensureActive()
            synchronized(lock) {
                if (operationGeneration != generation) {
                    throw CancellationException("Account operation invalidated")
                }
                accountsState.value = AccountsFailed
            }
            return Result.failure(e)
        }
    }

    suspend fun withAccount(block: suspend (String?) -> Any?): Result<Any?> {
        val accountId = store.read().account?.id
        return accountMutex.withLock {
            coroutineScope<Result<Any?>>(AccountTask(this, block, accountId, null))
        }
    }

    suspend fun syncNow() {
        // The requested generation is captured before the service starts, so requests made during
        // this sync are not marked complete.
        val requested = synchronized(lock) { syncRequested }
        val context = syncService.context as Context
        context.startService(SyncIntents.create(context, syncService.config as SyncConfig, true))
        syncService.awaitCompletion()
        synchronized(lock) {
            // max keeps syncCompleted from moving backwards when syncs finish out of order.
            syncCompleted = Math.max(syncCompleted, requested)
        }
    }

    fun handleFailure(error: Throwable) {
        val retryAt = (error as? RateLimitException)?.retryAt
            ?: (error as? ApiException)?.retryAt
        // A RateLimitException's retryAt takes precedence. If neither type matches, the block has
        // no retry time.
        updateAccountState(Throttled(retryAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L))
    }

    suspend fun refreshToken(generation: Long): String {
        checkOperationValid(generation)
        val token = resolveAccessToken(store.read(), false).accessToken
        // Committing after the token fetch ties it to a generation that is still current.
        commitOperation(generation, null)
        return token
    }

    // Moves pending intents to the retry queue under a new intent version.
    fun requeuePendingIntents(generation: Long) {
        synchronized(lock) {
            checkOperationValid(generation)
            val accountState = store.read()
            if (accountState.pendingIntents.isNotEmpty()) {
                val queue = accountState.queuedIntents + accountState.pendingIntents.map { cancelIntent(it) }
                // If the queue would exceed 8 entries, this throws before the write, so the stored
                // state is left unchanged.
                require(queue.size <= 8)
                // Bumping intentVersion makes checkIntentValid reject any intent issued under the
                // old version.
                store.write(
                    accountState.copy(
                        intentVersion = accountState.intentVersion + 1L,
                        pendingIntents = emptyList(),
                        queuedIntents = queue
                    )
                )
            }
        }
    }

    fun checkOperationValid(generation: Long) {
        synchronized(lock) {
            if (operationGeneration != generation) {
                throw CancellationException("Account operation invalidated")
            }
        }
    }

    fun checkIntentValid(generation: Long, intent: AuthIntent) {
        synchronized(lock) {
            // Monitors are reentrant, so this nested synchronized call on the same lock does not
            // deadlock.
            checkOperationValid(generation)
            val accountState = store.read()
            // The intent must still match the current version, session, account and pending list.
            // Any mismatch cancels it.
            if (accountState.intentVersion == intent.generation &&
                accountState.sessionId == intent.sessionId &&
                accountState.account?.id == intent.accountId &&
                accountState.pendingIntents.any { it == intent }
            ) {
                return
            }
            throw CancellationException("Quick intent invalidated")
        }
    }

    // Schedules the next attempt of a queued intent with capped exponential backoff.
    fun scheduleRetry(generation: Long, intent: AuthIntent): AuthIntent? {
        synchronized(lock) {
            // Returns null when the operation is stale, the intent is no longer queued, or its
            // next attempt is not yet due.
            if (operationGeneration != generation) return null
            val accountState = store.read()
            if (accountState.queuedIntents.none { it == intent }) return null
            val nextAttemptAt = intent.nextAttemptAt
            if (nextAttemptAt != null && now().isBefore(Instant.parse(nextAttemptAt))) return null
            // The attempt count is clamped to 1..31 before it is stored, so a corrupt or huge
            // stored value cannot break the shift below.
            val attempts = (intent.attempts + 1).coerceIn(1, 31)
            // Backoff doubles from 5 s and stops at 120 s: attempts 1, 2, 3, 4, 5 give 5, 10, 20,
            // 40, 80 s, and attempts 6 and up give 160, which is capped to 120.
            val backoff = minOf(5L shl minOf(attempts - 1, 5), 120L)
            val deadline = Instant.parse(intent.retryDeadline ?: intent.expiresAt)
            // The next try is always at least 30 s away, e.g. 30 + 20 = 50 s on the third attempt,
            // but never later than the deadline.
            val next = now().plusSeconds(30L + backoff)
            val updated = intent.copy(
                attempts = attempts,
                nextAttemptAt = minOf(next, deadline).toString()
            )
            store.write(
                accountState.copy(
                    queuedIntents = accountState.queuedIntents.map { if (it == intent) updated else it }
                )
            )
            return updated
        }
    }

    var completedRequest: Long
        get() = syncCompleted
        set(value) { syncCompleted = value }

    suspend fun <T> runSafely(block: suspend () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (throwable: Throwable) {
            // Cancellation is rethrown, not wrapped in a failure, so cancelling the caller still
            // stops it.
            if (throwable is CancellationException) {
                throw throwable
            }
            Result.failure(throwable)
        }
    }

    suspend fun loadAccountName(accountName: String) = runSafely(AccountNameLambda(this, accountName, null))

    suspend fun waitAndRun(
        expectedGeneration: Long,
        waitForSync: Boolean,
        block: suspend () -> Any?
    ) {
        accountFlow2.lock()
        try {
            checkOperationValid(expectedGeneration, null)
            // Wait until every requested sync has completed before running the block.
            while (waitForSync) {
                // invalidateState bumps lastSyncTime, so after an invalidation this loop keeps
                // calling requestSync until completedRequest catches up. The generation is
                // rechecked each round so a newer operation ends the wait.
                val synced = synchronized(lock) { lastSyncTime == completedRequest }
                if (synced) break
                requestSync()
                checkOperationValid(expectedGeneration, null)
            }
            block()
            checkOperationValid(expectedGeneration, null)
        } catch (cancellation: CancellationException) {
            synchronized(lock) { invalidateState() }
            // NonCancellable lets this suspending cleanup run even though the coroutine is already
            // cancelled.
            withContext(NonCancellable) { requestSync() }
            throw cancellation
        } finally {
            // The mutex is released on every path, including cancellation.
            accountFlow2.unlock()
        }
    }

    fun invalidateState() {
        publishSubscription(null)
        accessGuard.updateSession(false, null)
        // Once this runs, lastSyncTime no longer equals completedRequest, which makes waiting
        // callers request a sync.
        lastSyncTime += 1L
    }

    suspend fun syncAccountFast(accountName: String) = runSafely(TokenSessionLambda(this, accountName, null, 0))

    suspend fun awaitBalanceUpdate(): Result<Unit> {
        // The generation and retryJob are read together under the lock. The join happens outside
        // it so other callers are not blocked.
        val (expectedGeneration, currentJob) = synchronized(lock) { generation to retryJob }
        currentJob?.join()
        checkOperationValid(expectedGeneration, null)
        return if (accountStatusFlow.value is SignedIn) {
            checkBalanceFlow(expectedGeneration)
        } else Result.success(Unit)
    }

    suspend fun readBalanceSnapshot() = executeWithLock(LocaleLookupCoroutine(this, null, 0))

    fun pruneEntries() {
        val state = stateHolder.state()
        val entries = state.removedEntries + state.entries.map { cancelIntent(it) }
        // More than 8 entries throws IllegalArgumentException before the state is updated.
        require(entries.size <= 8)
        stateHolder.update(AccountState(state.deviceId, state.host, state.generation + 1, entries))
    }

    suspend fun tryQuickCompletion(onComplete: (suspend () -> Unit)?) {
        val pending = synchronized(lock) {
            val state = stateHolder.state()
            // A recent completing main entry for the current account, device and generation.
            val entry = state.entries.firstOrNull {
                it.slot == "main" && it.status == "completing" && !it.token.isBlank() &&
                    it.generation == state.generation &&
                    it.accountName == state.account?.email && it.deviceId == state.deviceId &&
                    clock().isBefore(Instant.parse(it.createdAt).plusSeconds(60L))
            }
            if (entry != null) Pair(generation, entry) else null
        }
        // Without a callback or a matching entry, the full operation runs instead.
        if (onComplete == null || pending == null) {
            runOperation(AccountValue.Pending(SetupStatus.preparing), null, null, LocaleLookupCoroutine(this, null, 1))
            return
        }
        onComplete()
        synchronized(lock) {
            // If the same entry (id, generation and nonce) is still present after onComplete, the
            // quick path is reported as failed. This is skipped when the generation has moved on.
            if (generation == pending.first) {
                val entry = pending.second
                if (stateHolder.state().entries.any {
                        it.id == entry.id && it.generation == entry.generation && it.nonce == entry.nonce
                    }
                ) {
                    updateAccountState(AccountValue.Failed("account.quick.failed"))
                }
            }
        }
    }

    suspend fun waitForOperation(expectedGeneration: Long) {
        coroutineContext.ensureActive()
        synchronized(lock) {
            if (generation != expectedGeneration) {
                throw CancellationException("Account operation invalidated")
            }
            // The check and the invalidation share one lock, so no other operation can slip in
            // between them.
            invalidateState()
        }
        waitAndRun(expectedGeneration, false, OperationLambda(this, null, 0))
    }

    public suspend fun <T> executeWithStatus(phase: SetupPhase, task: suspend (CoroutineScope) -> T): T =
        trackOperation(phase) { coroutineScope(task) }

    // Reports the start and the outcome of an operation; tracking errors never affect the operation.
    public suspend fun <T> trackOperation(operation: SetupPhase, block: suspend () -> T): T {
        // Tracker failures are swallowed at every phase so they cannot replace the block's result
        // or exception.
        try {
            tracker.track(OperationEvent(operation, OperationPhase.STARTED))
        } catch (e: Throwable) {
        }
        val result = try {
            block()
        } catch (e: CancellationException) {
            try {
                tracker.track(OperationEvent(operation, OperationPhase.CANCELLED))
            } catch (ignored: Throwable) {
            }
            throw e
        } catch (e: Throwable) {
            val apiError = e as? ApiException
            val category = when {
                e is ApiException -> FailureCategory.API
                e is IOException -> FailureCategory.IO
                e is IllegalArgumentException || e is IllegalStateException -> FailureCategory.VALIDATION
                else -> FailureCategory.UNKNOWN
            }
            // Only real HTTP status codes are reported.
            val status = apiError?.status?.takeIf { it in 100..599 }
            // A missing code gives no reason; an unrecognized code maps to UNKNOWN.
            val reason = when (apiError?.code) {
                null -> null
                "DEVICE_PROVISIONING" -> AccountFailureReason.DEVICE_PROVISIONING
                "device_already_registered" -> AccountFailureReason.DEVICE_CONFLICT
                "UNAUTHORIZED" -> AccountFailureReason.AUTHORIZATION
                "SESSION_MISSING" -> AccountFailureReason.AUTHORIZATION
                "DEVICE_LIMIT_REACHED" -> AccountFailureReason.DEVICE_LIMIT
                "RATE_LIMITED" -> AccountFailureReason.RATE_LIMIT
                else -> AccountFailureReason.UNKNOWN
            }
            try {
                tracker.track(OperationEvent(operation, OperationPhase.FAILED, category, status, reason))
            } catch (ignored: Throwable) {
            }
            throw e
        }
        try {
            tracker.track(OperationEvent(operation, OperationPhase.SUCCEEDED))
        } catch (e: Throwable) {
        }
        return result
    }

    public suspend fun refreshIfChanged(holder: AccountState, token: String, generation: Long): Unit {
        coroutineContext.ensureActive()
        // Same as in resolveAccessToken: the device key job does not become a child of this
        // caller's Job.
        val parentContext = coroutineContext.minusKey(Job)
        // Checking and installing credentialSync in one locked block means at most one device
        // key is made per generation, account, request id and timestamp.
        val (sync, started) = synchronized(this.lock) {
            if (this.batchSize != generation) {
                throw CancellationException("Account changed")
            }
            val account = holder.account ?: return
            val householdAuthToken = account.id ?: return
            val requestId = holder.requestId ?: return
            val timestamp = holder.timestamp ?: return
            if (holder.deviceToken != null && holder.deviceKey != null) {
                return
            }
            val currentAccount = this.origin.current()
            if (
                currentAccount.account?.id == householdAuthToken &&
                currentAccount.requestId == requestId &&
                currentAccount.timestamp == timestamp
            ) {
                if (currentAccount.deviceToken != null && currentAccount.deviceKey != null) {
                    return
                }
                val cachedState = this.credentialSync
                if (
                    cachedState != null &&
                    cachedState.generation == generation &&
                    cachedState.accountId == householdAuthToken &&
                    cachedState.requestId == requestId &&
                    cachedState.timestamp == timestamp
                ) {
                    // An identical sync is already in progress, so no second job is launched.
                    Pair(cachedState, false)
                } else {
                    this.cancelPendingTimer()
                    val created = CredentialSync(generation, householdAuthToken, requestId, timestamp)
                    this.credentialSync = created
                    Pair(created, true)
                }
            } else {
                return
            }
        }
        if (started) {
            // UNDISPATCHED runs the session's token fetch (getOrRefreshToken) on this thread up to its
            // first suspension, outside the lock; the Job is attached afterwards. With the token,
            // ensureDeviceKey makes and uploads the device's missing key; a failure is swallowed
            // (runSafely) and leaves the device without a key until the next account setup.
            val job = CoroutineScope(parentContext).launch(start = CoroutineStart.UNDISPATCHED) {
                runSafely { getOrRefreshToken(origin.current())?.let { ensureDeviceKey(holder, it, generation) } }
            }
            synchronized(this.lock) {
                // A newer sync may have replaced this one while the job was starting.
                if (this.credentialSync === sync) {
                    sync.job = job
                } else {
                    job.cancel()
                }
            }
        }
    }

    public fun currentSessionInfo(): DeviceLoginCredential? = synchronized(this.lock) {
        // Only a non-cached login yields a credential, and only when its owner matches the current
        // account and a request id is present.
        val deviceLoginResponse = this.accountStatus.value as? AccountValueCached ?: return@synchronized null
        val currentAccount = this.origin.current()
        val token = deviceLoginResponse.token.owner.id
        val requestId = currentAccount.requestId
        if (requestId != null) {
            if (!deviceLoginResponse.fromCache) {
                val holderId = currentAccount.account?.id
                if (holderId == token) {
                    DeviceLoginCredential(token, requestId, this.batchSize)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    public suspend fun resolveAccessToken(holder: AccountState, forceRefresh: Boolean): DeviceKeySession {
        val generation = this.getGeneration()
        val user = holder.account ?: throw ApiException(401, "SESSION_MISSING", null)
        val token = user.id ?: throw ApiException(401, "SESSION_MISSING", null)
        this.checkOperationValid(generation, token)
        // Without the caller's Job, the shared refresh is not a child of whichever caller started
        // it, so cancelling that caller does not cancel the work other callers await.
        val parentContext = coroutineContext.minusKey(Job)
        val pending: Deferred<DeviceKeySession>
        synchronized(this.lock) {
            if (this.batchSize != generation) {
                throw CancellationException("Account operation invalidated")
            }
            val currentAccount = this.origin.current()
            val currentToken = currentAccount.account?.id
            if (currentToken != token) {
                throw CancellationException("Account changed")
            }
            val account = currentAccount.session ?: throw ApiException(401, "SESSION_MISSING", null)
            if (!forceRefresh && !this.isExpired(account.accessExpiresAt)) {
                return account
            }
            // Reuse a refresh that is already running for the same account and refresh token.
            val refreshed = this.tokenRefresh?.takeIf {
                it.generation == generation &&
                    it.accountId == token &&
                    it.refreshToken == account.refreshToken
            }?.work
            if (refreshed != null) {
                pending = refreshed
            } else {
                this.cancelRefreshTimer()
                lateinit var work: Deferred<DeviceKeySession>
                // LAZY start keeps the body, and its finally block, from running before
                // tokenRefresh is assigned below; the refresh begins at the first await. The
                // lateinit var lets the finally block compare against its own Deferred.
                work = CoroutineScope(parentContext).async(start = CoroutineStart.LAZY) {
                    try {
                        api.refreshSession(account.refreshToken) as DeviceKeySession
                    } finally {
                        synchronized(lock) {
                            // Clears the slot only if it still holds this refresh, so a newer
                            // refresh stored meanwhile is not dropped.
                            if (tokenRefresh?.work === work) {
                                tokenRefresh = null
                            }
                        }
                    }
                }
                this.tokenRefresh = TokenRefresh(generation, token, account.refreshToken, work)
                pending = work
            }
        }
        // The refresh used up the old refresh token, so its session is stored even when the caller's operation
        // is no longer current.
        val resolvedToken = storeSession(holder, pending.await())
        // The account or generation may have changed while awaiting, so validity is checked again
        // before returning the new session.
        this.checkOperationValid(generation, token)
        return resolvedToken
    }

    public fun publishSubscription(subscription: BootstrapConfig?) {
        subscriptionFlow.value = subscription
    }

    public suspend fun signIn(email: String, token: String, trustDevice: Boolean): Result<Any?> = executeWithLock { loginRequest ->
        this.performSignIn(loginRequest, email, token, trustDevice)
    }

    // Treats the session as expired 30 seconds early; an unparsable timestamp counts as expired.
    public fun isExpired(token: String): Boolean {
        // Example: expiry 12:00:20 with the clock at 12:00:00 is before 12:00:30, so it counts as
        // expired.
        val tokenInstant = runCatching { Instant.parse(token) }.getOrNull()
        return if (tokenInstant != null) {
            tokenInstant.isBefore(clock().plusSeconds(30L))
        } else {
            true
        }
    }

    public fun updateAccountState(state: AccountValue?): Unit {
        val currentAccount = origin.current()
        val loginState = state as? AccountValueCached
        val subscription = subscriptionFlow.value
        val subscriptionStatus = subscription?.expiresAt?.let { dateStr ->
            runCatching { Instant.parse(dateStr) }.getOrNull()
        }
        // Premium plans carry no separate expiry of their own.
        val planExpiry = loginState?.token?.takeUnless { it.plan.name == "premium" }
            ?.billing?.expiresAt?.let { dateStr ->
                runCatching { Instant.parse(dateStr) }.getOrNull()
            }
        // Verified when both token and account say "verified" (a null account status counts as
        // "pending"), or for a cached login with status "unknown" and no account status, only
        // within the offline grace period.
        val verified = if (loginState != null) {
            val token = loginState.token
            (token.verificationStatus == "verified" &&
                (currentAccount.verificationStatus ?: "pending") == "verified") ||
                (loginState.fromCache &&
                    token.verificationStatus == "unknown" &&
                    currentAccount.verificationStatus == null &&
                    withinOfflineGrace(currentAccount, clock()))
        } else {
            false
        }
        // Every condition must hold, including a parsed subscription expiry after now, a
        // subscription equal to the account's, and canUseToken returning false.
        val sessionActive = loginState != null &&
            verified &&
            loginState.token.owner.id == currentAccount.account?.id &&
            !currentAccount.requestId.isNullOrBlank() &&
            !currentAccount.timestamp.isNullOrBlank() &&
            subscription != null &&
            subscription == currentAccount.subscription &&
            subscriptionStatus != null &&
            subscriptionStatus.isAfter(clock()) &&
            !canUseToken(loginState.token)
        // Later of the two expiries; null when neither parses.
        val latestExpiry = arrayOf(subscriptionStatus, planExpiry).filterNotNull().maxOrNull()
        entitlementNotifier.updateSession(sessionActive, latestExpiry)
        val isPremium = sessionActive && subscription?.entitlement?.active == true
        this.premiumActiveFlow.value = isPremium
        // Published after the entitlement notifier and premium flag are updated.
        this.accountStatusFlow.value = state
    }

    @Throws(ApiException::class)
    public suspend fun getOrRefreshToken(holder: AccountState): String? {
        val user = holder.session ?: return null

        if (!this.isExpired(user.accessExpiresAt)) {
            return user.accessToken
        }

        val expiryDate = runCatching { Instant.parse(user.refreshExpiresAt) }.getOrNull()
        // An unparsable refresh expiry, or one at or before now, counts as expired.
        if (expiryDate == null || !expiryDate.isAfter(this.clock())) {
            // The refresh token is no longer usable; only a registered device can sign in again.
            if (holder.deviceToken != null) {
                return performDeviceLogin(holder).accessToken
            }
            return null
        }

        val refreshed = try {
            storeSession(holder, this.api.refreshSession(user.refreshToken) as DeviceKeySession)
        } catch (e: ApiException) {
            // Only a 401 with a registered device falls back to device login; every other error
            // propagates.
            if (e.status != 401 || holder.deviceToken == null) {
                throw e
            }
            performDeviceLogin(holder)
        }
        return refreshed.accessToken
    }

    public suspend fun syncAccount(): Unit {
        val holder: AccountState
        val generation: Long
        val busy: Boolean
        // Takes a snapshot of state and generation under the lock; a failure while limiting
        // entries resets state and ends the sync.
        synchronized(this.lock) {
            holder = this.origin.current()
            try {
                if (holder.pendingEntries.isNotEmpty()) {
                    this.limitEntries(this.batchSize)
                }
            } catch (e: Throwable) {
                resetState()
                return
            }
            generation = this.batchSize
            busy = this.pendingOperation != null
        }
        // The token is obtained outside the lock because getOrRefreshToken may suspend. While an
        // operation is pending no token is taken, so the remote calls below are skipped. Refresh
        // failures yield null rather than failing the sync.
        val token: String? = when {
            busy -> null
            holder.deviceToken == null -> holder.session?.accessToken
            else -> runCatching { getOrRefreshToken(holder) }.getOrNull()
        }
        val current: AccountState
        val nextGeneration: Long
        synchronized(this.lock) {
            // A change of generation while the token was fetched means another change has taken
            // over, so this sync stops.
            if (this.batchSize != generation) {
                return
            }
            current = this.origin.current()
            // Local cleanup runs under the lock; any failure resets state instead of continuing.
            try {
                revokeKey(current)
                pruneEntries()
                nextGeneration = resetStateGeneration()
            } catch (e: Throwable) {
                resetState()
                return
            }
        }
        // Remote unregister and sign-out run only after waiting on the generation returned by
        // resetStateGeneration.
        waitForOperation(nextGeneration)
        if (token == null) {
            return
        }
        val requestId = current.requestId
        if (requestId != null) {
            runSafely { unregisterDevice(token, requestId) }
        }
        runSafely { signOutRemote(token) }
    }

    // ---- members the pieces call on the store

    suspend fun ensureCurrent(generation: Long, accountId: String?) = checkOperationValid(generation, accountId)

    /** Runs action under the lock while generation is still the current one. */
    fun runIfCurrent(generation: Long, action: () -> Unit) {
        synchronized(lock) {
            if (this.generation != generation) {
                throw CancellationException("Account operation invalidated")
            }
            action()
        }
    }

    // Refresh tokens a refresh used up: a record an operation read before that refresh keeps the stored session.
    private val usedRefreshTokens = mutableSetOf<String>()

    fun applyRecord(record: AccountState) {
        synchronized(lock) {
            val current = stateHolder.read()
            val stale = record.session?.refreshToken in usedRefreshTokens && record.account?.id == current.account?.id
            stateHolder.write(if (stale) record.copy(session = current.session) else record)
        }
    }

    fun loadSettings() {
        _settings.value = DeviceSettings(loaded = true)
    }

    /** Drops this device's registration (id, token, proof) from the state. */
    fun forgetDevice(generation: Long) {
        runIfCurrent(generation) {
            val current = stateHolder.read()
            stateHolder.write(
                current.copy(deviceId = null, deviceProof = null, proofChallenge = null)
            )
        }
    }

    /** Signs out: the local state is reset and the server told, as syncAccount does it. */
    suspend fun signOut(generation: Long = getGeneration()) {
        checkOperationValid(generation)
        syncAccount()
    }

    // A length-prefixed (4 bytes, big-endian) UTF-8 field of a signed transcript.
    private fun String.compactBytes(): ByteArray {
        val bytes = toByteArray(Charsets.UTF_8)
        return java.nio.ByteBuffer.allocate(4).putInt(bytes.size).array() + bytes
    }

    private fun encodeField(value: String): ByteArray = value.compactBytes()

    /**
     * Runs an account operation with progress shown meanwhile. A session the block returns becomes
     * the signed-in account; a failure puts the previous status back and is rethrown.
     */
    suspend fun runOperation(progress: AccountValue, gen: Long?, accountName: String?, block: suspend (CoroutineScope) -> Any?): Any? {
        if (gen != null) checkOperationValid(gen)
        val previous = accountStatusFlow.value
        updateAccountState(progress)
        try {
            val result = coroutineScope(block)
            if (gen != null) checkOperationValid(gen)
            if (result is SessionResponse) {
                // The device is set up (registration, bootstrap, catalogue) before the account is published.
                adoptSession(result, accountName, publish = false)
                bootstrapDevice(stateHolder.read(), false, getGeneration(), false, null)
            }
            return result
        } catch (e: Throwable) {
            synchronized(lock) {
                if (accountStatusFlow.value == progress) updateAccountState(previous)
            }
            throw e
        }
    }

    /** Makes a new session the signed-in account: the epoch moves on and the quick entries of accountName go. */
    fun adoptSession(response: SessionResponse, accountName: String?, publish: Boolean = true) {
        synchronized(lock) {
            val current = stateHolder.read()
            stateHolder.write(
                current.copy(
                    account = response.account,
                    session = response.session,
                    email = response.account.email,
                    verificationStatus = if (response.account.emailVerified) "verified" else "pending",
                    epoch = current.epoch + 1,
                    entries = current.entries.filterNot { accountName != null && (it.alias == accountName || it.name == accountName) },
                )
            )
            if (publish) publishAccount(response.account, false)
        }
    }

    /** Publishes a signed-in account to the account check and the session status. */
    fun publishAccount(account: Account, fromCache: Boolean) {
        updateAccountState(AccountValueCached(AuthToken.of(account, _catalogue.value?.bootstrap?.quota), fromCache = fromCache))
        session.status.value = if (account.emailVerified) Verified else Active
    }

    /**
     * Fetches the signed-in account and publishes it, a verified one once its device is set up (its catalogue
     * installed); without a usable session the account is signed out.
     */
    suspend fun loadAccount(): Account? {
        val current = stateHolder.read()
        if (current.session == null) {
            updateAccountState(SignedOut)
            session.status.value = SignedOut
            return null
        }
        try {
            val token = getOrRefreshToken(current)
            if (token == null) {
                expireSession()
                return null
            }
            val account = api.fetchAccount(token)
            synchronized(lock) {
                stateHolder.write(stateHolder.read().copy(account = account, email = account.email, verificationStatus = if (account.emailVerified) "verified" else "pending"))
                if (!account.emailVerified) publishAccount(account, false)
            }
            if (account.emailVerified) {
                val state = stateHolder.read()
                val token = AuthToken.of(account)
                val shown = (accountStatusFlow.value as? AccountValueCached)?.token
                // The account shown signed in with its device registered has only its bootstrap read and installed
                // again: the setup's progress would take the signed-in screen off to "Setting up account".
                if (shown?.owner?.id == account.id && shown.verificationStatus == "verified" && state.registeredDeviceId != null && !state.registeredDeviceKey.isNullOrBlank()) {
                    val gen = getGeneration()
                    val startedAt = timeSource()
                    val bootstrap = executeWithStatus(SetupPhase.BOOTSTRAP_FETCH_VALIDATION, BootstrapValidationTask(this, unnamed.Ref<Any?>(0).also { it.value = state }, gen, token, startedAt, null))
                    executeWithStatus(SetupPhase.CATALOGUE_INSTALLATION, CatalogueInstallTask(this, gen, startedAt, bootstrap, null))
                    executeWithStatus(SetupPhase.FINAL_LOCAL_COMMIT, SetupTask(this, gen, bootstrap, token, null))
                } else bootstrapDevice(state, false, getGeneration(), false, ArmResult(account, token))
            }
            return account
        } catch (e: ApiException) {
            if (e.status == 401) {
                expireSession()
                return null
            }
            handleFailure(e)
            throw e
        } catch (e: IOException) {
            // Offline: the stored account stands, marked as coming from the cache, with the catalogue kept last.
            if (current.account != null && _catalogue.value == null) _catalogue.value = cache.catalogue
            current.account?.let { publishAccount(it, true) }
            throw e
        }
    }

    suspend fun checkQuickAccount(reason: Any?) {
        runSafely { loadAccount() }
    }

    // A trial token is used as it is: no device setup, and it opens no VPN session of its own.
    fun canUseToken(token: AuthToken): Boolean = token.plan.isTrial

    /** Runs block with the other requests of the store waiting, its failure as a Result. */
    suspend fun <T> executeWithLock(block: suspend (CoroutineScope) -> T): Result<T> =
        requestMutex.withLock { runSafely { coroutineScope(block) } }

    fun checkDisclosure(store: AccountStore, disclosure: Disclosure) {
        store.checkOperationValid(disclosure.generation)
    }

    // An operation on behalf of id commits only while its generation and account are still current.
    suspend fun commitOperation(generation: Long, id: String?) = checkOperationValid(generation, id)

    fun cancelRefreshTimer() {
        tokenRefresh?.work?.cancel()
        tokenRefresh = null
    }

    fun cancelPendingTimer() {
        credentialSync?.job?.cancel()
        credentialSync = null
    }

    suspend fun requestSync() = syncNow()

    suspend fun checkBalanceFlow(generation: Long): Result<Unit> = runSafely {
        loadAccount()
        checkOperationValid(generation)
    }

    // A cached login stays usable offline while the account's bootstrap is within the cache age it came with.
    fun withinOfflineGrace(state: AccountState, now: Instant): Boolean {
        val bootstrap = state.subscription ?: return false
        val since = runCatching { Instant.parse(bootstrap.generatedAt) }.getOrNull() ?: return false
        return now.isBefore(since.plusSeconds(bootstrap.cacheMaxAgeSeconds))
    }

    /** Gives up the pending quick entries: they are queued for cancellation (8 at most). */
    fun limitEntries(generation: Long) {
        checkOperationValid(generation)
        val current = stateHolder.read()
        val queue = (current.queue + current.pendingEntries.map { cancelIntent(it) }).takeLast(8)
        stateHolder.write(current.copy(pendingEntries = emptyList(), queue = queue))
    }

    /** Forgets the account: only this device and its generation stay; the store starts a new generation. */
    fun resetState() {
        synchronized(lock) {
            val current = stateHolder.read()
            stateHolder.write(AccountState(current.deviceId, current.host, current.generation + 1, emptyList()))
            resetSession()
        }
    }

    fun resetStateGeneration(): Long = resetSession()

    suspend fun unregisterDevice(token: String, requestId: String) {
        (api as? ApiServiceImpl)?.sendBodyless("DELETE", "/api/mobile/v1/devices/$requestId", token, false)
    }

    suspend fun signOutRemote(token: String) {
        (api as? ApiServiceImpl)?.sendBodyless("DELETE", "/api/mobile/v1/auth/sessions/current", token, false)
    }

    /**
     * Ends every session of the account on the server (SessionSignOutWork's DELETE /auth/sessions), then signs out
     * here; true when the server took it.
     */
    suspend fun signOutEverywhere(): Boolean {
        val token = runSafely { resolveAccessToken(getSnapshot(), false).accessToken }.getOrNull()
        val revoked = token != null &&
            runSafely { (api as ApiServiceImpl).sendBodyless("DELETE", "/api/mobile/v1/auth/sessions", token, false) }.isSuccess
        signOut()
        return revoked
    }

    /** Password sign-in of email; the session becomes the signed-in account. */
    suspend fun performSignIn(scope: CoroutineScope, email: String, password: String, trustDevice: Boolean): Any? =
        runOperation(AccountValue.Pending(SetupStatus.authenticating), getGeneration(), email) {
            api.passwordLogin(email, password)
        }

    /** Installs a catalogue: stored in the cache, then published. */
    suspend fun installCatalogue(catalogue: Catalogue): Result<Any?> {
        val result = storeCatalogue(catalogue)
        if (result.isSuccess) _catalogue.value = catalogue
        return result
    }

    /** The pending quick intent item of the queue, while it is still queued and due. */
    fun updateQuickIntent(gen: Long, item: AuthIntent): AuthIntent? = synchronized(lock) {
        if (generation != gen || stateHolder.read().queue.none { it == item }) return@synchronized null
        val notBefore = item.notBefore?.let { runCatching { Instant.parse(it) }.getOrNull() }
        if (notBefore != null && clock().isBefore(notBefore)) null else item
    }

    // ---- the account screen's calls (LoginViewModel)

    /** Whether the API can be reached. */
    suspend fun checkConnection(): Boolean = api.checkConnectivity().also { reachable ->
        // The server's features (quick sign-in among them) are read while it answers.
        if (reachable) runSafely { api.fetchCapabilities() }.onSuccess { _capabilities.value = it }
        if (session.status.value == Idle) runSafely { loadAccount() }
    }

    /** The e-mail form's submit: registers or signs in with the password; the session becomes the signed-in account. */
    suspend fun authenticate(mode: Mode, email: String, password: String): Result<Any?> = executeWithLock {
        runOperation(AccountValue.Pending(SetupStatus.authenticating), getGeneration(), email) {
            if (mode == Mode.REGISTER) api.register(email, password) else api.passwordLogin(email, password)
        }
    }

    /** The form's feedback key (AccountFailure, account.feedback.*) for a failed sign-in or registration. */
    fun feedbackKey(error: Throwable): String = when {
        error is ApiException && error.status == 401 -> AccountFailure.WRONG_CREDENTIALS
        error is ApiException && error.status == 409 -> AccountFailure.EMAIL_USED
        error is ApiException && error.status == 429 -> AccountFailure.RATE_LIMITED
        error is IOException -> AccountFailure.NETWORK
        error is kotlinx.serialization.SerializationException -> AccountFailure.INVALID_RESPONSE
        else -> AccountFailure.TRY_LATER
    }.key

    /** Asks the server to mail a password reset to email. */
    suspend fun sendPasswordReset(email: String) = requestCredentials(email)

    // The account screen's banner, dialog, focus and field states, as the view model mirrors them.
    val banner = MutableStateFlow<Any?>(EmptyBanner)
    val dialog = MutableStateFlow<Any?>(EmptyDialog)
    val focus = MutableStateFlow(FormFocus())
    val emailField = MutableStateFlow(FieldState())
    val passwordField = MutableStateFlow(FieldState())
    // The stored state is read as the store is made, so account actions may start at once.
    val isReady = MutableStateFlow(true)

    private val _navigation = MutableStateFlow(AccountNavigation())
    // The login request of another device opened here for approval: the dialog shows it.
    private val openedRequest: DeviceRequestView? get() = dialog.value as? DeviceRequestView

    fun navigation(): AccountNavigation = _navigation.value

    private fun accessToken(): String? = stateHolder.read().session?.accessToken

    /** Checks the account again (the screen came back): the session status follows. */
    suspend fun resumeSession() {
        runSafely { loadAccount() }
        if (session.status.value is Active || session.status.value is Verified) {
            if (_navigation.value.backStack.isEmpty()) _navigation.value = AccountNavigation(listOf(AccountNavigation.Entry("account")))
        } else {
            _navigation.value = AccountNavigation()
        }
    }

    fun goBack() {
        _navigation.value = AccountNavigation(_navigation.value.backStack.dropLast(1))
    }

    suspend fun openLoginRequests() {
        _navigation.value = AccountNavigation(_navigation.value.backStack + AccountNavigation.Entry("login-requests"))
        loadLoginRequests()
    }

    /** Reads the opened request again (its status may have changed). */
    suspend fun loadLoginRequests() {
        val request = openedRequest ?: return
        runSafely { dialog.value = api.inspectLoginRequest(accessToken(), null, request.requestId) }
    }

    /** Opens another device's login request (by id) for approval. */
    suspend fun openLoginRequest(event: OpenRequest) {
        runSafely { dialog.value = api.inspectLoginRequest(accessToken(), null, event.requestId) }
    }

    suspend fun acceptLoginRequest() {
        val request = openedRequest ?: return
        runSafely { api.decideLoginRequest(accessToken(), request.requestId, true) }
            .onSuccess { dialog.value = EmptyDialog }
    }

    suspend fun acceptLoginRequest(event: AcceptRequestAt) {
        runSafely { api.decideLoginRequest(accessToken(), event.requestId, true) }
    }

    suspend fun rejectLoginRequest() {
        val request = openedRequest ?: return
        runSafely { api.decideLoginRequest(accessToken(), request.requestId, false) }
            .onSuccess { dialog.value = EmptyDialog }
    }

    /** Cancelling another device's request here denies it. */
    suspend fun cancelLoginRequest(event: CancelRequest) {
        runSafely { api.decideLoginRequest(accessToken(), event.requestId, false) }
    }

    suspend fun removeDevice(event: RemoveDevice) {
        val token = accessToken() ?: return
        runSafely { unregisterDevice(token, event.deviceId) }
        // The list shown (settings, or the device-limit card) follows.
        runSafely { loadAccounts(currentGeneration()) }
    }

    // No API endpoint or screen serves these events in this version: they are taken and nothing
    // changes (reporting a request, device name, avatar, language, data export/import/clear,
    // plans, coupons, codes, device linking, links, Apple and passkey sign-in).
    suspend fun reportLoginRequest(event: ReportRequest) {}
    suspend fun renameDevice(event: RenameDevice) {}
    suspend fun changeAvatar(event: ChangeAvatar) {}
    suspend fun changeLanguage(event: ChangeLanguage) {}
    suspend fun exportData() {}
    suspend fun importData() {}
    suspend fun clearData() {}
    suspend fun selectPlan(event: SelectPlan) {}
    suspend fun applyCoupon(event: ApplyCoupon) {}
    suspend fun redeemCode(event: RedeemCode) {}
    suspend fun linkDevice() {}
    suspend fun openLink(event: OpenLink) {}
    suspend fun signInWithApple() {}

    /**
     * Google sign-in through the credential helper on the current activity. This build's client
     * id is blank, so the helper answers "not configured" before any credential is asked for.
     */
    suspend fun signInWithGoogle() {
        val activity = activities?.findReadyActivity()?.activity ?: return
        signInWithGoogle(GoogleSignInHelper(activity).signInWithGoogle())
    }

    /**
     * The credential helper's answer: an ID token signs in with its nonce; a failure's key is the
     * account's failure shown; a cancelled sheet changes nothing.
     */
    suspend fun signInWithGoogle(result: Any) {
        when (result) {
            is TokenResult -> sendRequest(result.token.nonce, result.token.idToken)
            is ErrorResult -> updateAccountState(AccountValue.Failed(result.messageKey))
        }
    }
    suspend fun signInWithPasskey() {}
    suspend fun resendDeletionEmail() {}
    suspend fun changePassword(currentPassword: String, newPassword: String) {}
    // Purchases are restored and managed by the billing manager (the activity's restore view
    // model); the account store has no part in them.
    suspend fun restorePurchases() {}
    suspend fun manageSubscription() {}

    /** Another account: this one is signed out so the sign-in form comes back. */
    suspend fun switchAccount() = signOut()

    /** The e-mail code of the verification mail. */
    suspend fun submitCode(event: SubmitCode) = verifyCode(event.code)

    /** Verifies the e-mail with the token of the verification mail; the account then reads verified. */
    suspend fun verifyCode(code: String) {
        runSafely { api.verifyEmail(code) }.onSuccess { if (accessToken() != null) runSafely { loadAccount() } }
    }

    /** The verification link the app was opened with (…/verify/<token> or ?token=). */
    suspend fun signInWithLink(event: SignInWithLink) = verifyCode(event.link)

    /**
     * The unverified account's e-mail: send mails the verification link again, a check reads the
     * account again. True when the mail went out or the e-mail now reads verified.
     */
    suspend fun requestEmailCode(send: Boolean): Boolean {
        val token = accessToken() ?: return false
        if (!send) return runSafely { loadAccount() }.getOrNull()?.emailVerified == true
        return runSafely { (api as ApiServiceImpl).sendBodyless("POST", "/api/mobile/v1/auth/email/resend", token, false) }.isSuccess
    }

    /**
     * Cancels the account's scheduled deletion (CoroutineWork's DELETE /account/deletion); the account is read again,
     * so its notice goes. True when the server took it.
     */
    suspend fun cancelDeletion(): Boolean {
        val token = accessToken() ?: return false
        val cancelled = runSafely { (api as ApiServiceImpl).sendBodyless("DELETE", "/api/mobile/v1/account/deletion", token, false) }.isSuccess
        if (cancelled) runSafely { loadAccount() }
        return cancelled
    }

    /** Deletes the account at once with its password; the session ends. True when done. */
    suspend fun deleteAccount(password: String): Boolean {
        val token = accessToken() ?: return false
        return runSafely { api.deleteAccountNow(token, password, null) }.onSuccess { resetState() }.isSuccess
    }

    /**
     * Deletes the account after a Google re-sign-in (the Google account's deletion): the Google session must be
     * this account's, and it deletes the account at once; the server may still ask for a password or grant.
     */
    suspend fun deleteAccountWithGoogle(idToken: String, nonce: String): Boolean {
        val accountId = getSnapshot().account?.id ?: return false
        val result = runSafely {
            val google = api.googleLogin(idToken, nonce)
            check(google.account.id == accountId) { "another Google account" }
            api.deleteAccountNow(google.session.accessToken, null, null)
        }
        if (result.isSuccess) resetState()
        return result.isSuccess
    }

    /** Deletes the account with the code (re-auth grant) the confirmation gave; true when done. */
    suspend fun deleteAccount(accountId: String, code: String, codeRequired: Boolean): Boolean {
        val token = accessToken() ?: return false
        if (getSnapshot().account?.id != accountId) return false
        val result = runSafely {
            if (codeRequired) api.deleteAccountNowWithGrant(token, code) else api.deleteAccountNow(token, code, null)
        }
        if (result.isSuccess) resetState()
        return result.isSuccess
    }

    // ---- the quick sign-in coordinator's calls (SignInCoordinator): its intents are the entries
    // of the stored state, and an intent given up leaves a cancellation in the queue.

    private val _capabilities = MutableStateFlow(MobileCapabilities())

    /** The server's features as last read (checkConnection); quick sign-in is off until then. */
    fun capabilities(): MobileCapabilities = _capabilities.value

    fun currentGeneration(): Long = getGeneration()

    fun snapshot(): AccountState = getSnapshot()

    val storage: Guard get() = stateHolder

    val installationId: String get() = prefs.installationId

    fun requireGeneration(generation: Long) = checkOperationValid(generation)

    /** Fails as a cancellation once generation has moved on or intent is no longer stored as it is. */
    fun requireCurrent(generation: Long, intent: AuthIntent) = synchronized(lock) {
        checkOperationValid(generation)
        if (stateHolder.read().entries.none { it == intent }) throw CancellationException("Quick intent invalidated")
    }

    /** Stores intent in place of its flow's intent. */
    fun saveIntent(generation: Long, intent: AuthIntent) = replaceIntent(generation, intent.flowId, intent, false)

    /**
     * Replaces the intent of flowId (null removes it). A removed intent the server knows (it has
     * a request id) is queued for cancellation when cancel is set.
     */
    fun replaceIntent(generation: Long, flowId: String, intent: AuthIntent?, cancel: Boolean = true) = synchronized(lock) {
        checkOperationValid(generation)
        val current = stateHolder.read()
        val removed = current.entries.filter { it.flowId == flowId && cancel && it.requestId.isNotBlank() }
        stateHolder.write(
            current.copy(
                entries = current.entries.filter { it.flowId != flowId } + listOfNotNull(intent),
                queue = current.queue + removed.map(::cancelIntent),
            )
        )
    }

    fun clearIntents(generation: Long) {
        for (intent in snapshot().entries) replaceIntent(generation, intent.flowId, null)
    }

    /**
     * A quick flow signed in: its intent goes, and its session becomes the signed-in account as a password sign-in's
     * does (runOperation: the device set up and the bootstrap installed before the account is published).
     */
    suspend fun completeSignIn(result: Any, generation: Long, nonce: String) = requestMutex.withLock {
        runOperation(AccountValue.Pending(SetupStatus.authenticating), generation, null) {
            synchronized(lock) {
                val current = stateHolder.read()
                stateHolder.write(current.copy(entries = current.entries.filter { it.nonce != nonce }))
            }
            ((result as? QuickStatusResponse.Result)?.session ?: result) as SessionResponse
        }
    }

    suspend fun requireAccessToken(generation: Long): String = refreshToken(generation)

    /** After a quick request: the cancellations owed to the server are sent (intent's only, when given). */
    suspend fun restoreQuickState(clock: () -> Instant, intent: AuthIntent?) =
        processRequests(object : AccountClock {
            override fun invoke(): Instant = clock()
        }, intent)

    // ---- automatic connection (AutoConnectCoordinator's account)

    /** The signed-in account automatic connection is prepared for, or null while signed out. */
    fun autoConnectAccount(): AccountHandle? {
        val current = getSnapshot()
        val token = current.session?.accessToken ?: return null
        val id = current.account?.id ?: current.userId ?: return null
        return AccountHandle(id, token)
    }

    /** The account's current bootstrap, fetched with the handle's session. */
    suspend fun loadAccount(handle: AccountHandle): Result<AccountContext> = runCatching {
        AccountContext(handle.accountId, AccountConfig.of(api.fetchBootstrap(handle.accessToken).also { quotaPlan = it.quota?.rollsAt?.let(::QuotaPlan) }))
    }

    // ---- the free tier's quota period (the home's renewal, DispatchFunction2 kind 2)

    @Volatile private var quotaPlan: QuotaPlan? = null
    private val _renewalState = MutableStateFlow(RenewalState())

    /** The renewal of the quota period under way or done last. */
    val renewalState: StateFlow<RenewalState> = _renewalState.asStateFlow()

    /** The quota period of the bootstrap read last; none for premium (no quota) or before one was read. */
    fun activePlan(): QuotaPlan? = quotaPlan

    /** Reads the signed-in account's bootstrap again: a period that ended is replaced by the next one. */
    suspend fun renewQuota(plan: QuotaPlan, generation: Long) {
        _renewalState.value = RenewalState(RenewalStatus.Refreshing, plan, generation, false)
        val renewed = autoConnectAccount()?.let { loadAccount(it).isSuccess } == true
        _renewalState.value = RenewalState(if (renewed) RenewalStatus.Renewed else RenewalStatus.Failed, quotaPlan ?: plan, generation, false)
    }

    /** Automatic connection stays allowed while the handle's session is the signed-in one. */
    fun isAutoConnectAllowed(handle: AccountHandle): Boolean = autoConnectAccount() == handle

    /** The VPN access managed (QA) connections are bound to. */
    val connectionRegistry: AccessGuard get() = notifier

    /** Waits until the handle's session is replaced, at most timeoutMs, and only while stillWanted holds. */
    suspend fun awaitSessionRefresh(handle: AccountHandle, timeoutMs: Long, stillWanted: () -> Boolean) {
        withTimeoutOrNull(timeoutMs) {
            while (stillWanted() && autoConnectAccount() == handle) {
                kotlinx.coroutines.delay(100L)
            }
        }
    }
}
