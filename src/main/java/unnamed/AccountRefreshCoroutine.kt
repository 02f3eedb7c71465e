/*
 * Refreshes the current account's profile as a coroutine, in three phases: a locked setup, an
 * unlocked network phase, and a locked teardown. Setup skips the work when sign-in or sign-out is
 * running or the auth state needs no refresh. Otherwise it records this job as refreshJob and
 * publishes a Refreshing status tagged with a new generation. The network phase fetches the
 * profile and applies one outcome through applyIfCurrent, keyed to the captured account id.
 * Teardown clears the job and writes the final phase only if the status still belongs to this run.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

internal suspend fun AccountStore.refreshAccountCoroutine(forced: Boolean, expectedAccountId: Long?): Result<Unit> {
        // The job is stored as refreshJob and later handed to finishVerification; the !! throws
        // when the calling context has no Job.
        val coroutineJob = currentCoroutineContext()[Job]!!
        var keepStale = false
        val target: RefreshTarget
        val (accountId, generation) = synchronized(lock) {
            // a refresh requested for another account than the current one is stale
            if (expectedAccountId != null && currentAccountId != expectedAccountId) {
                throw CancellationException("Account changed")
            }
            val state = authState.value
            // Work continues only for a RestoringState, or for a SignedInState whose isCurrent is
            // false.
            if (signInJob != null || signOutJob != null ||
                state !is RestoringState && (state !is SignedInState || state.isCurrent)
            ) {
                return Result.success(Unit)
            }
            refreshJob = coroutineJob
            val knownProfile = (state as? SignedInState)?.profile
            val accountKey = knownProfile?.identity?.id
                ?: sessionStore.current().identity?.id
                ?: ""
            val workspaceKey = knownProfile?.workspace?.id
            target = RefreshTarget(accountKey, workspaceKey, currentAccountId)
            // Each run gets a fresh generation, so an older run's finally block cannot overwrite a
            // newer run's status.
            refreshGeneration += 1
            val nextGeneration = refreshGeneration
            val previous = _refreshStatus.value
            // Staleness carries over only when account and workspace both match. For example, if
            // the previous status was stale for the same keys, the Refreshing status stays stale;
            // if the workspace differs, it starts as not stale.
            keepStale = previous.target?.accountKey == accountKey &&
                previous.target?.workspaceKey == workspaceKey && previous.isStale
            _refreshStatus.value = RefreshStatus(nextGeneration, target, RefreshPhase.Refreshing, keepStale)
            currentAccountId to nextGeneration
        }
        // Read after the lock is released, so it may differ from the session seen during setup.
        val session = sessionStore.current()
        // An early return that sets no outcome, such as missing credentials, leaves Idle, and the
        // finally block then keeps keepStale.
        var outcome = RefreshPhase.Idle
        try {
            if (session.credentials == null || session.identity == null) {
                return Result.failure(ApiException("unauthorized"))
            }
            var token = obtainToken(session)
            val profile = try {
                api.fetchProfile(token.value)
            } catch (e: ApiException) {
                // an expired token is renewed once before the profile is fetched again
                if (e.code != 401) throw e
                // The token is renewed from the latest stored session, while the identity still
                // comes from the session captured above.
                token = renewToken(sessionStore.current())
                updateAccountIdentity(accountId, session.identity!!.id)
                api.fetchProfile(token.value)
            }
            updateAccountIdentity(accountId, session.identity!!.id)
            // A mismatch goes to the Throwable handler, which marks the refresh Failed and reports
            // it.
            if (profile.identity!!.id != session.identity!!.id) {
                throw IllegalStateException("account identity changed")
            }
            val latest = sessionStore.current()
            // An unverified profile clears the cache and is applied without persisting the
            // session.
            if (profile.status != "verified") {
                clearAccountCache(accountId)
                applyIfCurrent(accountId) { applyUnverifiedProfile(profile, latest) }
                outcome = RefreshPhase.Succeeded
                return Result.success(Unit)
            }
            // Profile fields are merged into the latest session, not into the one captured before
            // the fetch.
            val verified = latest.copy(
                identity = profile.identity,
                status = profile.status,
                displayName = profile.displayName,
                avatarUrl = profile.avatarUrl
            )
            applyIfCurrent(accountId) { applySession(verified) }
            if (needsReset(profile)) {
                clearAccountCache(accountId)
                applyIfCurrent(accountId) { applyResetProfile(profile) }
                persistSession(sessionStore.current(), token.value, accountId)
                outcome = RefreshPhase.Succeeded
                return Result.success(Unit)
            }
            val transferCode = verified.transferCode
            // A transfer is handled here only when code and target are non-blank, info is present,
            // a transfer is active and this transfer id is not yet handled. Only a forced refresh
            // claims the grant; either way this path skips finishVerification.
            if (!transferCode.isNullOrBlank()) {
                val transferTarget = verified.transferTarget
                if (!transferTarget.isNullOrBlank() && verified.transferInfo != null) {
                    val transferIdle = synchronized(lock) { activeTransfer == null }
                    // a pending transfer is only claimed while one is active and not yet handled
                    if (!transferIdle && !isTransferHandled(verified.transferInfo!!.transferId)) {
                        if (forced) {
                            val grant = api.claimTransfer(requireNotNull(verified.transferCode))
                            updateAccountIdentity(accountId, verified.identity?.id)
                            runLockedForAccount(accountId) { storeTransferGrant(grant, accountId) }
                            applyIfCurrent(accountId) { applyTransferGrant(grant) }
                        }
                        applyIfCurrent(accountId) { applyProfile(profile) }
                        persistSession(sessionStore.current(), token.value, accountId)
                        outcome = RefreshPhase.Succeeded
                        return Result.success(Unit)
                    }
                }
            }
            // This is the default path for a verified profile with no reset and no pending
            // transfer.
            applyIfCurrent(accountId) { finishVerification(coroutineJob) }
            saveVerifiedSession(verified, accountId = accountId, request = buildSyncRequest(token, profile))
            outcome = RefreshPhase.Succeeded
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            outcome = RefreshPhase.Failed
            // A 401 signs the account out; if markSignedOut throws, the signed-in state is cleared
            // instead.
            if (e is ApiException && e.status == 401) {
                clearAccountCache(accountId)
                try {
                    applyIfCurrent(accountId) { markSignedOut() }
                } catch (ignored: Throwable) {
                    applyIfCurrent(accountId) { clearSignedInState() }
                }
            } else {
                applyIfCurrent(accountId) { reportRefreshFailure(e) }
            }
            return Result.failure(e)
        } finally {
            synchronized(lock) {
                // If the account changed during the refresh, the job and status belong to the new
                // account and are left alone.
                if (currentAccountId == accountId) {
                    refreshJob = null
                    onRefreshEnded()
                    flushPendingRefreshes()
                    // only the refresh that set the status may finish it
                    val status = _refreshStatus.value
                    // The final mapping is: Succeeded clears staleness, Failed sets it, and Idle
                    // or Refreshing keeps the value computed at setup.
                    if (status.generation == generation && status.target == target) {
                        _refreshStatus.value = status.copy(
                            state = outcome,
                            isStale = when (outcome) {
                                RefreshPhase.Idle, RefreshPhase.Refreshing -> keepStale
                                RefreshPhase.Succeeded -> false
                                RefreshPhase.Failed -> true
                            }
                        )
                    }
                }
            }
        }

}
