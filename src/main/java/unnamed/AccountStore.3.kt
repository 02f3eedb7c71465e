package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class AccountStore(
    private val cachingService: CachingService,
    private val api: ApiService,
    private val stateHolder: StateHolder,
    private val configService: ConfigService,
    private val clock: () -> Instant,
    private val timeSource: () -> Double,
    private val refreshTask: suspend () -> Any?,
    private val fileService: FileService,
    private val detailLoader: DetailLoader,
    private val statusFlow: MutableAccountFlow,
    private val accountDataSource: AccountDataSource,
    private val accountFlow: MutableAccountFlow,
    private val phaseFlow: MutableAccountFlow,
) {
    private var debugMode = BuildConfig.DEBUG

    private val scanner: ServerDetector = stateHolder.serverDetector

    private var storageCheckDebounceMs = 0L

    private val lock = Any()
    private var generation = 0L
    private var operationPoller: OperationPoller? = null

    private var storageRefreshIntervalMs = 0L


    /**
     * A cached, pending or still-throttled value is returned as is. Idle, Failed, or Throttled
     * whose retryAfter is null or already past falls through to a fresh fetch.
     */
    suspend fun ensureAccountReady(): AccountValue {
        val current = accountFlow.flow.value as AccountValue
        if (current != AccountValue.Idle) {
            if (current is AccountValue.Throttled) {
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
        return accountFlow.flow.value as AccountValue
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
        preResponse: ArmResult<AccountOverview, AccountProfile>?,
    ) {
        checkOperationValid(gen, reset.session?.token)
        val workingState = Ref(0)
        workingState.value = reset
        val response = preResponse ?: executeWithStatus(
            SetupPhase.ACCOUNT_OVERVIEW,
            AccountOverviewTask(this, reset, supportsImages, gen, workingState, null),
        )
        val data = response.overview
        val token = response.profile
        // A verified token that canUseToken accepts is published as cached and skips device setup
        // entirely.
        if (token.status == "verified") {
            if (canUseToken(token)) {
                waitForOperation(gen)
                runIfGeneration(gen) {
                    updateAccountState(AccountValue.Cached(token, isQuickAccount = false))
                }
                val existing = stateHolder.current()
                refreshIfChanged(existing, data.accountKey, gen)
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
            refreshIfChanged(workingState.value as AccountState, data.accountKey, gen)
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

    /** Reads the current generation under the lock. */
    fun getGeneration(): Long = synchronized(lock) { generation }

    /** Current cache key (account id, premium domain, generation), or null without a cached account. */
    fun currentCacheKey(): CacheKey? {
        // The cached value and generation are read under one lock, so the key never pairs an
        // account with a generation from another operation.
        synchronized(lock) {
            val current = accountFlow.flow.value as? AccountValue.Cached
            val data = current?.data ?: return null
            return CacheKey(
                quotaValues = data.account.user.id,
                premiumDomain = data.premium?.domain,
                accountGeneration = generation,
            )
        }
    }


    fun getFreeAccountName(): String? {
        val current = accountFlow.flow.value as? AccountValue.Cached
        if (current != null) {
            val data = current.data
            val plan = data.plan
            val name = data.account.user.id
            // A name is returned only for a non-quick account on the free tier that is not a
            // trial.
            if (!current.isQuickAccount && plan.tier == "free" && !plan.isTrial) {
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
                if (newSession?.token != null) {
                    val deviceId = newState.registeredDeviceId
                    val deviceKey = newState.registeredDeviceKey
                    newSession.token == localName.session?.token &&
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
            if (session?.token != null) {
                if (session.token != localName.session?.token) {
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
        executeWithLock(ScopedTask(this, action, null))

    fun revokeKey(state: AccountState) {
        val existing = state.deviceKeyAlias
        if (existing != null) {
            scanner.deleteDeviceLoginKey(existing)
        }
    }


    suspend fun requestCredentials(alias: String?) =
        runTask(ValueTask(this, alias, null, 0))

    @Throws(ApiException::class)
    suspend fun performDeviceLogin(state: AccountState): Any? {
        // Without both a device login id and a key alias, no device login can be tried, so this is
        // reported as a 401 SESSION_EXPIRED.
        val alias = state.deviceLoginId
            ?: throw ApiException(401, "SESSION_EXPIRED", null)
        val deviceKeyAlias = state.deviceKeyAlias
            ?: throw ApiException(401, "SESSION_EXPIRED", null)
        val challenge = api.deleteDeviceSession(alias)
        val nonceBytes = challenge.requiresAuth
        // The challenge must name the same login id and must not have expired yet; otherwise
        // require throws IllegalArgumentException before anything is signed.
        require(challenge.serverDate == alias && challenge.expiresAt.isAfter(clock()))
        val challengeValue = challenge.signature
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
        return api.completeDeviceLogin(alias, challenge.signature, nonceBytes, signature)
    }


    companion object {
        private const val SERVER_JOB = 32 // challenge nonce length
    }
}
