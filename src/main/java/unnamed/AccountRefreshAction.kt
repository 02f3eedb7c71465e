/*
 * Builds a suspendable refresh action for an AccountStore that reloads the account from the API
 * and writes the outcome back into the store. The returned lambda first claims the refresh slot
 * under store.lock, capturing the current epoch and a new generation number, then does its network
 * work outside the lock. Most store writes afterwards go through runIfCurrent or runExclusive with
 * that epoch. A finally block, again under the lock, frees the slot and publishes the final phase,
 * while cancellation always escapes as an exception rather than a Result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

internal fun AccountStore.accountRefreshAction(
    force: Boolean,
    expectedEpoch: Long?,
): suspend CoroutineScope.() -> Result<Unit> {
    val store = this
    return refresh@{
        // A Job must be in the context; it is stored as refreshJob and later handed to
        // markPairingSkipped.
        val job = currentCoroutineContext()[Job]!!
        var keepError = false
        val target: RefreshTarget
        val (epoch, generation) = synchronized(store.lock) {
            // A caller that captured an older epoch sees cancellation, not a Result, once the
            // account has changed.
            if (expectedEpoch != null && store.accountEpoch != expectedEpoch) {
                throw CancellationException("Account changed")
            }
            val state = store.accountState.value
            // When a refresh or switch is already running, or the account is busy or in another
            // state, the call returns success without work, so overlapping calls merge instead of
            // queueing.
            if (store.refreshJob != null || store.switchJob != null ||
                !(state is AccountUnloaded || (state is AccountLoaded && !state.isBusy))
            ) {
                return@refresh Result.success(Unit)
            }
            store.refreshJob = job
            val account = (state as? AccountLoaded)?.account
            // The id comes from the loaded account, then the session, and falls back to an empty
            // string.
            val accountId = account?.id?.value
                ?: store.sessionStore.current().accountId?.value
                ?: ""
            val currentEpoch = store.accountEpoch
            val tenant = account?.tenant?.value
            target = RefreshTarget(accountId, tenant, currentEpoch)
            store.refreshGeneration += 1
            val nextGeneration = store.refreshGeneration
            val previous = store.refreshStatus.value
            // The error flag carries over only for the same account and tenant: a retry for
            // account A after A failed stays flagged while Refreshing, but a refresh for account B
            // starts clean.
            keepError = previous.target?.accountId == accountId &&
                previous.target?.tenant == tenant && previous.hasError
            store.refreshStatus.value =
                RefreshStatus(nextGeneration, target, RefreshPhase.Refreshing, keepError)
            store.accountEpoch to nextGeneration
        }
        val session = store.sessionStore.current()
        // Phase stays Idle on the early unauthorized return, so finally restores keepError instead
        // of marking the refresh failed.
        var phase = RefreshPhase.Idle
        try {
            if (session.refreshToken == null || session.accountId == null) {
                return@refresh Result.failure(ApiException(401, "unauthorized"))
            }
            var tokens = store.obtainTokens(session)
            val remote = try {
                store.api.fetchAccount(tokens.accessToken)
            } catch (e: ApiException) {
                // Only a 401 triggers one token refresh and a single retry; a second failure falls
                // through to the outer catch.
                if (e.code != 401) throw e
                tokens = store.refreshTokens(store.sessionStore.current())
                store.updateAccountId(epoch, session.accountId!!.value)
                store.api.fetchAccount(tokens.accessToken)
            }
            store.updateAccountId(epoch, session.accountId!!.value)
            // A different remote id throws and is recorded through recordFailure in the outer
            // catch.
            if (remote.id.value != session.accountId!!.value) {
                throw IllegalStateException("account identity changed")
            }
            val latest = store.sessionStore.current()
            // Any status other than "verified" invalidates the session, applies the unverified
            // state and still counts as success.
            if (remote.status != "verified") {
                store.invalidateSession(epoch)
                store.runIfCurrent(epoch) { store.applyUnverified(remote, latest) }
                phase = RefreshPhase.Succeeded
                return@refresh Result.success(Unit)
            }
            val updated = latest.copy(
                accountId = remote.id,
                status = remote.status,
                details = remote.details,
                settings = remote.settings,
            )
            store.runIfCurrent(epoch) { store.saveSession(updated) }

            if (store.isSuspended(remote)) {
                store.invalidateSession(epoch)
                store.runIfCurrent(epoch) { store.applySuspended(remote) }
                store.finishSync(store.sessionStore.current(), tokens.accessToken, epoch)
                phase = RefreshPhase.Succeeded
                return@refresh Result.success(Unit)
            }

            if (!updated.pendingCode.isNullOrBlank() && !updated.label.isNullOrBlank() &&
                updated.binding != null
            ) {
                val noActiveDevice = synchronized(store.lock) { store.activeDevice == null }
                // This branch runs when a pending code, label and binding are present, some device
                // is active, and the binding is not that device; the code is redeemed only when
                // force is set.
                if (!noActiveDevice && !store.isActiveDevice(updated.binding.key)) {
                    if (force) {
                        val redeemed = store.api.redeemCode(requireNotNull(updated.pendingCode))
                        store.updateAccountId(epoch, updated.accountId?.value)
                        store.runExclusive(epoch) { store.completeRedeem(redeemed, epoch) }
                        store.runIfCurrent(epoch) { store.applyRedeemed(redeemed) }
                    }
                    store.runIfCurrent(epoch) { store.applyAccount(remote) }
                    store.finishSync(store.sessionStore.current(), tokens.accessToken, epoch)
                    phase = RefreshPhase.Succeeded
                    return@refresh Result.success(Unit)
                }
            }
            store.runIfCurrent(epoch) { store.markPairingSkipped(job) }
            store.applySession(updated, false, epoch, snapshotOf(tokens, remote))
            phase = RefreshPhase.Succeeded
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            phase = RefreshPhase.Failed
            if (e is ApiException && e.status == 401) {
                store.invalidateSession(epoch)
                try {
                    // If markSignedOut throws, the account is cleared instead.
                    store.runIfCurrent(epoch) { store.markSignedOut() }
                } catch (ignored: Throwable) {
                    store.runIfCurrent(epoch) { store.clearAccount() }
                }
            } else {
                store.runIfCurrent(epoch) { store.recordFailure(e) }
            }
            Result.failure(e)
        } finally {
            // Only the latest refresh of the same epoch and target publishes its final phase.
            synchronized(store.lock) {
                // After an epoch change the slot and status belong to the new account, so nothing
                // is touched.
                if (store.accountEpoch == epoch) {
                    store.refreshJob = null
                    store.clearPendingRetry()
                    store.releaseWaiters()
                    if (store.refreshStatus.value.generation == generation &&
                        store.refreshStatus.value.target == target
                    ) {
                        store.refreshStatus.value = store.refreshStatus.value.copy(
                            phase = phase,
                            hasError = when (phase) {
                                // Idle here means an early return, so a refresh for A that follows
                                // A's failure keeps hasError true.
                                RefreshPhase.Idle, RefreshPhase.Refreshing -> keepError
                                RefreshPhase.Succeeded -> false
                                RefreshPhase.Failed -> true
                            },
                        )
                    }
                }
            }
        }
    }
}
