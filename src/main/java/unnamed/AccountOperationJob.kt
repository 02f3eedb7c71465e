/*
 * Runs one account operation picked by variant. Variants 0 and 2 prepare the AccountData outside
 * the lock and then apply it under account.lock. Variant 1 runs a variant-0 job inside
 * account.runOperation. Other variants resolve ProfileData into an AccountUpdate. Every apply
 * first checks, under the lock, that account.operationId still equals sessionId, so an operation
 * replaced by a newer session ends like a cancelled coroutine.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class AccountOperationJob(
    private val variant: Int,
    private val account: AccountStore,
    private val sessionId: Long,
    private val payload: Any,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val data = payload as AccountData
                // A failed prepare result is rethrown here, so nothing is applied.
                account.prepareAccount(data).getOrThrow()

                // Checking cancellation before taking the lock keeps a cancelled coroutine from
                // applying anything.
                coroutineContext.ensureActive()
                synchronized(account.lock) {
                    // The id is compared while the lock is held, so no other holder of
                    // account.lock can change it between this check and the apply.
                    if (account.operationId != sessionId) {
                        throw CancellationException("Account operation invalidated")
                    }
                    account.applyAccount(payload as AccountData)
                }
            }

            1 -> {
                val job = AccountOperationJob(
                    0,
                    account,
                    sessionId,
                    payload as AccountData
                )
                // The inner job keeps the same sessionId, so its stale-session check matches what
                // runOperation was given.
                account.runOperation(sessionId, true) { job.run() }
            }

            2 -> {
                val data = payload as AccountData
                account.prepareAccount(data).getOrThrow()

                coroutineContext.ensureActive()
                synchronized(account.lock) {
                    if (account.operationId != sessionId) {
                        throw CancellationException("Account operation invalidated")
                    }
                    account.applyAccount(payload as AccountData)
                }
            }

            else -> {
                // No prepare step runs here; the profile is resolved and applied entirely under
                // the lock.
                val profile = payload as ProfileData
                coroutineContext.ensureActive()
                synchronized(account.lock) {
                    if (account.operationId != sessionId) {
                        throw CancellationException("Account operation invalidated")
                    }
                    account.applyUpdate(
                        AccountUpdate(
                            account.resolveProfile(profile),
                            true
                        )
                    )
                }
            }
        }
    }
}
