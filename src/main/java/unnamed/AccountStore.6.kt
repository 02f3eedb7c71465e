package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import java.time.Instant
import java.util.Base64
import java.util.concurrent.CancellationException

class AccountStore(
    context: Context,
    private val api: ApiService,
    private val notifier: VpnAccessGate,
    initialState: AccountState? = null,
    private val stateHolder: Guard = DurableAccountStateStore(context),
    private val catalogueFetcher: DispatcherHolder = SyntheticCatalogueValidator(),
    private val clock: Clock = { Instant.now() },
    private val callback: () -> Boolean = { BuildConfig.IS_DEMO || BuildConfig.BACKEND_BASE_URL.startsWith("https://") },
    private val crypto: DeviceLoginHelper = AndroidAccountSecurity(),
    private val failureHandler: TwoArgFunction = { message, fatal -> Log.e("MyWaySession", message, fatal) }
) {
    private val lock = Any()
    private var generation = 0L
    private var cachedState: AccountState? = null
    private var pendingJob: SessionElement? = null
    private var retryJob: SessionElement? = null
    private var activeRequest: LoginState? = null
    private var lastSyncTime = 0L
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
            providerOperationValid(
                AccountEntry,
                protocolJson,
                generation,
                gen,
                activeRequest,
                provider
            )
        }
    }

    fun removeFromQueue(gen: Long, intent: SessionElement) {
        synchronized(lock) {
            if (generation != gen) return
            val current = stateHolder.read()
            if (current.queue.none { it == intent }) return
            val nextState = current.copy(queue = current.queue.filter { it != intent })
            stateHolder.write(nextState)
        }
    }

    fun updateDeadline(gen: Long, intent: SessionElement, value: Instant?) {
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

    suspend fun requestDeviceKey(gen: Long, prepared: SessionElement): DeviceKeyResponse? {
        checkGeneration(gen)
        val state = stateHolder.read()
        val userId = requireNotNull(state.userId)
        val alias = requireNotNull(state.keyAlias)
        val account = requireNotNull(state.account)
        val accountId = account.id
        val token = fetchToken(gen) as String
        val challenge = api.linkStepUpChallenge(prepared, token, userId)
        // Every suspension point is followed by a validity check, so a generation change or a new
        // active request stops the step-up before signing or confirming.
        checkOperationValid(gen, null)
        // The challenge must name this account and user, must not have expired yet, and may expire
        // at most 90 seconds from now. A later expiry is rejected as too long-lived.
        val validChallenge = challenge.accountId == accountId &&
            challenge.userId == userId &&
            clock().isBefore(Instant.parse(challenge.expiresAt)) &&
            !Instant.parse(challenge.expiresAt).isAfter(clock().plusSeconds(90L))
        require(validChallenge)
        val senderKey = Base64.getDecoder().decode(challenge.senderPublicKey)
        val recipientKey = Base64.getDecoder().decode(challenge.recipientPublicKey)
        // Both keys are bound into the signed transcript, so each must decode to exactly 32 bytes.
        require(senderKey.size == 32 && recipientKey.size == 32)
        // Domain-separated transcript that is signed with the device key
        val binding = "myway:account-stepup:v1\u0000".toByteArray(Charsets.UTF_8) +
            accountId.compactBytes() +
            userId.compactBytes() +
            challenge.challengeId.compactBytes() +
            senderKey +
            recipientKey
        val signature = crypto.signWithDeviceKey(alias, binding)
        checkOperationValid(gen, null)
        val bundle = Base64.getEncoder().encodeToString(signature)
        val confirmation = api.confirmStepUp(token, prepared, challenge, bundle)
        checkOperationValid(gen, null)
        // The confirmation counts only if it echoes the recipient key that was signed and reports
        // the device-key method with no error.
        require(confirmation.publicKey == challenge.recipientPublicKey && confirmation.method == "device_key" && confirmation.error == null)
        return confirmation
    }

    suspend fun adoptQuick(provider: TokenInfo, gen: Long, accountUsername: String) {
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
    fun now(): Long = getGeneration()

    suspend fun authenticate(gen: Long?, accountUsername: String, block: suspend () -> TokenInfo) {
        runOperation(InProgress(AccountActivity.authenticating), gen, accountUsername) { block() }
    }

    fun retireEntries(gen: Long, accountUsername: String, requestedIntent: SessionElement?) = synchronized(lock) {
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

    fun bootstrapConnection(protocol: AccessToken): Result<ProfileRequest> = runCatching {
        val statement = synchronized(lock) {
            val currentState = stateHolder.read()
            val credential = balanceState.value
            if (currentState.baseUrl.isNullOrBlank() || credential == null || credential != currentState.config) {
                throw IllegalArgumentException("automatic connection bootstrap unavailable")
            }
            ProfileRequest(requireNotNull(currentState.baseUrl), credential, null)
        }
        synchronized(notifier.lock) {
            // Identity, not equality: any newer VPN access token invalidates this bootstrap. The
            // exception becomes a failed Result through runCatching.
            if (notifier.currentToken() !== protocol) {
                throw CancellationException("VPN access invalidated")
            }
        }
        statement
    }
    suspend fun processRequests(clock: Clock, targetedProfile: SessionElement?) {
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
                if (revoked.queue == "login-requests") api.cancelQuickLogin(revoked) else api.cancelQuickFlow(revoked)
                // Only a successful cancel call dequeues the item. A failure reschedules it from
                // the server's retry hint.
                removeFromQueue(gen, revoked)
            } catch (failure: CancellationException) {
                throw failure
            } catch (failure: Exception) {
                val retryAt = (failure as? ApiException)?.details
                try {
                    updateDeadline(gen, revoked, retryAt)
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (ignored: Exception) {
                    // The item stays queued for the next pass
                }
            }
        }
    }
}
