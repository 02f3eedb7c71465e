/*
 * Signs out in two locked phases with the token lookup between them. The first phase snapshots
 * state, cancels pending operations and records the epoch. The second phase checks that epoch is
 * unchanged, clears the local session and advances the epoch. The server revocation runs last,
 * after the new epoch's work has been awaited.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Clears the local session first, then revokes the account's sessions on the server. */
class SessionSignOutWork(
    private val accountStore: AccountStore,
    private val resultHolder: Ref,
) {
    suspend fun run(): Any? {
        val snapshot: AccountState
        // If cancelling fails, the store is rolled back and the error rethrown. Otherwise the
        // current epoch is kept for the check in the second phase.
        val epoch = synchronized(accountStore.lock) {
            snapshot = accountStore.sessionRepository.snapshot()
            try {
                if (snapshot.pendingOperations.isNotEmpty()) {
                    accountStore.cancelPending(accountStore.epoch)
                }
            } catch (e: Throwable) {
                accountStore.rollback()
                throw e
            }
            accountStore.epoch
        }
        val tokenResult = if (snapshot.activeSession == null) {
            null
        } else {
            // runCatching holds back a token failure so the local session is still cleared; the
            // error is rethrown later by getOrThrow.
            runCatching { accountStore.resolveAccessToken(snapshot) }
        }
        val current: AccountState
        val newEpoch = synchronized(accountStore.lock) {
            // Another operation advanced the epoch meanwhile, so this aborts without clearing
            // anything.
            if (accountStore.epoch != epoch) {
                throw CancellationException("Account changed during global sign-out")
            }
            current = accountStore.sessionRepository.snapshot()
            try {
                accountStore.clearLocalSession(current)
            } catch (e: Throwable) {
                accountStore.rollback()
                throw e
            }
            accountStore.notifyChanged()
            accountStore.advanceEpoch()
        }
        resultHolder.value = newEpoch
        // NonCancellable lets the wait finish even if the caller is cancelled after the local
        // sign-out.
        withContext(NonCancellable) { accountStore.waitForOperation(newEpoch) }
        val accessToken: String? = if (tokenResult != null) {
            tokenResult.getOrThrow() ?: throw ApiException(401, "SESSION_MISSING", null)
        } else {
            // With no active session, the stored tokens are used, and refreshed when they have
            // expired.
            val tokens = current.tokens ?: throw ApiException(401, "SESSION_MISSING", null)
            if (!accountStore.isExpired(tokens.expiresAt)) {
                tokens.accessToken
            } else {
                accountStore.api.refresh(tokens.refreshToken).accessToken
            }
        }
        if (accessToken == null) throw ApiException(401, "SESSION_MISSING", null)
        accountStore.api.request("DELETE", "/api/mobile/v1/auth/sessions", accessToken, false)
        return Unit
    }
}
