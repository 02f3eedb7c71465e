package unnamed

import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class AccountStore {
    var busy: Boolean = false
    var lastSyncTime: Long = 0
    var completedRequest: Long = 0
    var generation: Long = 0
    var pendingJob: Job? = null
    var retryJob: Job? = null
    var cachedState: SessionState? = null
    val api: AccountApi
    val stateHolder: AccountStateHolder
    val logger: FlowDependencies
    val crypto: CryptoHelper
    val clock: () -> Instant
    val failureHandler: (Any?, Any?) -> Any?
    val action: BetaGate
    val catalogueFetcher: suspend () -> Any?
    val lock = Any()
    val accountFlow2: Mutex
    val accessGuard: AccessGuard
    val disclosureState: MutableStateFlow<Boolean?>
    val disclosureFlow: StateFlow<Boolean?>
    val disclosureQueue: Mutex
    val accountFlow: StateFlow<FlowState>
    val accountStatus: StateFlow<*>
    val mutableMessage: MutableStateFlow<*>
    val message: StateFlow<*>
    val syncStatus: StateFlow<*>
    val mutableNotice: MutableStateFlow<*>
    val notice: StateFlow<*>

    suspend fun refreshAccount() = executeWithLock(AccountLambda(this, null))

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
            withContext(NonCancellable, ConnectionNoticeLoop(this, null, 0))
            throw cancellation
        } finally {
            // The mutex is released on every path, including cancellation.
            accountFlow2.unlock()
        }
    }

    @Throws(ApiException::class)
    suspend fun submitForAccount(key: AccountKey, payload: AccountPayload) {
        val accountId = resolveAccount(key).getOrThrow().id
        api.submit(accountId, payload)
    }

    fun invalidateState() {
        publishSubscription(null)
        accessGuard.updateSession(false, null)
        // Once this runs, lastSyncTime no longer equals completedRequest, which makes waiting
        // callers request a sync.
        lastSyncTime += 1L
    }

    suspend fun checkOperationValid(expectedGeneration: Long, accountName: String?) {
        coroutineContext.ensureActive()
        synchronized(lock) {
            // A newer generation or a changed account name aborts the operation as a cancellation,
            // which runSafely passes through.
            if (generation != expectedGeneration) throw CancellationException("Account operation invalidated")
            if (accountName != null && accountName != stateHolder.state().account?.name) throw CancellationException("Account operation invalidated")
        }
    }

    suspend fun syncAccountFast(accountName: String) = runSafely(TokenSessionLambda(this, accountName, null, 0))

    suspend fun awaitBalanceUpdate(): Result<Unit> {
        // The generation and retryJob are read together under the lock. The join happens outside
        // it so other callers are not blocked.
        val (expectedGeneration, currentJob) = synchronized(lock) { generation to retryJob }
        currentJob?.join()
        checkOperationValid(expectedGeneration, null)
        return if (accountFlow.value is AccountValueSignedIn) {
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
                    it.accountName == state.account?.name && it.deviceId == state.deviceId &&
                    clock().isBefore(Instant.parse(it.createdAt).plusSeconds(60L))
            }
            if (entry != null) Pair(generation, entry) else null
        }
        // Without a callback or a matching entry, the full operation runs instead.
        if (onComplete == null || pending == null) {
            runAccountOperation(FlowLoading, null, null, LocaleLookupCoroutine(this, null, 1))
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
                    updateAccountState(FlowMessage("account.quick.failed"))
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
}
