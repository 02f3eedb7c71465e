package unnamed

import android.content.Context
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AccountStore(
    val api: AccountApi,
    val store: StateStore,
    val syncService: SyncServiceConnection,
    val now: () -> Instant,
    val operationHandler: suspend (Any?) -> Any?,
    val settings: AccountSettings,
    val notifier: AccountNotifier,
    val state: StateHolder,
    val events: StateHolder,
    val sessionStatus: MutableStateFlow<SessionStatus>,
    val deviceState: MutableStateFlow<Any>,
    val accountsState: MutableStateFlow<Any>,
    val syncState: MutableStateFlow<Any>
) {
    var busy = false

    // Highest sync generation requested and completed.
    var syncRequested = 0L
    var syncCompleted = 0L

    // Bumped on every reset; operations started under an older value are stale.
    var operationGeneration = 0L

    var retryJob: Job? = null
    var lastUpdated: Instant? = null
    var pendingJob: Job? = null

    val lock = Any()
    val refreshMutex = Mutex()
    val requestMutex = Mutex()
    val accountMutex = Mutex()

    fun getStateFlow(): StateHolder = state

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

    fun getEventFlow(): StateHolder = events

    suspend fun launchAction(disclosure: Disclosure, block: suspend (String) -> Any?): Any? {
        val accountState = synchronized(lock) {
            checkDisclosure(this, disclosure)
            store.read()
        }
        val token = resolveAccessToken(accountState, false).value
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
            sessionStatus.value = SessionStatus()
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
            sessionStatus.value = SessionStatus()
            lastUpdated = null
            updateAccountState(SessionExpired())
        }
    }

    suspend fun sendRequest(
        request: ApiRequest,
        token: String,
        payload: RequestPayload,
        options: RequestOptions
    ): Any? {
        // Requests are serialized, and only one runs at a time.
        return requestMutex.withLock {
            coroutineScope(SendRequestTask(this, request, payload, options, token, null))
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

    suspend fun loadAccounts(generation: Long): Result<List<Any?>> {
        coroutineContext.ensureActive()
        synchronized(lock) {
            if (operationGeneration != generation) {
                throw CancellationException("Account operation invalidated")
            }
            accountsState.value = AccountsLoading
        }
        try {
            val service = api
            val token = resolveAccessToken(store.read(), false).value
            val accounts = (service as AccountApiClient).fetchAccounts(token)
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
        updateAccountState(Blocked(retryAt))
    }

    suspend fun refreshToken(generation: Long): String {
        checkOperationValid(generation)
        val token = resolveAccessToken(store.read(), false).value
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

    fun checkIntentValid(generation: Long, intent: ConnectionProfile) {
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
    fun scheduleRetry(generation: Long, intent: ConnectionProfile): ConnectionProfile? {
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
}
