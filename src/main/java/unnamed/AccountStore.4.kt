package unnamed

import java.io.IOException
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public class AccountStore {
    public var before: Boolean
    public var sequence: Long
    public var debounceTime: Long
    public var batchSize: Long
    public var pendingOperation: DismissCallbackHolder?
    public var tokenRefresh: TokenRefresh?
    public var credentialSync: CredentialSync?
    public val api: AccountApi
    public val origin: AccountStateSource
    public val preferences: AccountPreferences
    public val scheduler: TaskScheduler
    public val clock: () -> Instant
    public val idSupplier: () -> Any?
    public val handler: Function2<Any?, Any?, Any?>
    public val tracker: OperationTracker
    public val listener: Function1<Any?, Any?>
    public val lock: Any
    public val events: EventSink
    public val sessionEvents: EventSink
    public val entitlementNotifier: EntitlementNotifier
    public val subscriptionFlow: MutableStateFlow<Subscription?>
    public val subscriptionState: StateFlow<Subscription?>
    public val syncEvents: EventSink
    public val accountStatusFlow: MutableStateFlow<AccountValue?>
    public val accountStatus: StateFlow<AccountValue?>
    public val premiumActiveFlow: MutableStateFlow<Boolean>
    public val syncStateFlow: MutableStateFlow<Any?>
    public val errorFlow: MutableStateFlow<Any?>
    public val noticeFlow: MutableStateFlow<Any?>
    public val syncState: StateFlow<Any?>

    public suspend fun executeWithStatus(operation: String): Result<Any?> = runTask { account ->
        this.performTaskExecution(account, operation)
    }

    // Reports the start and the outcome of an operation; tracking errors never affect the operation.
    public suspend fun <T> trackOperation(operation: AccountOperation, block: suspend () -> T): T {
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
                "DEVICE_PROVISIONING" -> FailureReason.DEVICE_PROVISIONING
                "device_already_registered" -> FailureReason.DEVICE_CONFLICT
                "UNAUTHORIZED" -> FailureReason.AUTHORIZATION
                "SESSION_MISSING" -> FailureReason.AUTHORIZATION
                "DEVICE_LIMIT_REACHED" -> FailureReason.DEVICE_LIMIT
                "RATE_LIMITED" -> FailureReason.RATE_LIMIT
                else -> FailureReason.UNKNOWN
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
        // Same as in resolveAccessToken: the device login job does not become a child of this
        // caller's Job.
        val parentContext = coroutineContext.minusKey(Job)
        // Checking and installing credentialSync in one locked block means at most one device
        // login starts per generation, account, request id and timestamp.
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
            // UNDISPATCHED runs performDeviceLogin on this thread up to its first suspension,
            // outside the lock; the Job is attached afterwards.
            val job = CoroutineScope(parentContext).launch(start = CoroutineStart.UNDISPATCHED) {
                performDeviceLogin(holder)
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

    public suspend fun resolveAccessToken(holder: AccountState, forceRefresh: Boolean): BootstrapConfig {
        val generation = this.getGeneration()
        val user = holder.account ?: throw ApiException(401, "SESSION_MISSING", null)
        val token = user.id ?: throw ApiException(401, "SESSION_MISSING", null)
        this.checkOperationValid(generation, token)
        // Without the caller's Job, the shared refresh is not a child of whichever caller started
        // it, so cancelling that caller does not cancel the work other callers await.
        val parentContext = coroutineContext.minusKey(Job)
        val pending: Deferred<BootstrapConfig>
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
            if (!forceRefresh && !this.isExpired(account.expiresAt)) {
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
                lateinit var work: Deferred<BootstrapConfig>
                // LAZY start keeps the body, and its finally block, from running before
                // tokenRefresh is assigned below; the refresh begins at the first await. The
                // lateinit var lets the finally block compare against its own Deferred.
                work = CoroutineScope(parentContext).async(start = CoroutineStart.LAZY) {
                    try {
                        (api as AccountApiClient).refreshSession(account.refreshToken)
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
        val resolvedToken = pending.await()
        // The account or generation may have changed while awaiting, so validity is checked again
        // before returning the new session.
        this.checkOperationValid(generation, token)
        return resolvedToken
    }

    public fun publishSubscription(subscription: Subscription) {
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
        entitlementNotifier.update(sessionActive, latestExpiry)
        val isPremium = sessionActive && subscription?.entitlements?.active == true
        this.premiumActiveFlow.value = isPremium
        // Published after the entitlement notifier and premium flag are updated.
        this.accountStatusFlow.value = state
    }

    @Throws(ApiException::class)
    public suspend fun getOrRefreshToken(holder: AccountState): String? {
        val user = holder.session ?: return null

        if (!this.isExpired(user.expiresAt)) {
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
            (this.api as AccountApiClient).refreshSession(user.refreshToken)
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
}
