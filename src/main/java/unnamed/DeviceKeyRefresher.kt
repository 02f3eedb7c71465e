/*
 * Obtains a fresh account session. It uses device login when the stored expiry is unparseable or
 * past and a device key exists; otherwise it calls refreshToken and falls back to device login on
 * a 401. Failures with status 401 pass through ensureJobActive before propagating. A successful
 * result is applied only through runIfCurrent, keyed on expiryMillis, and every exit releases
 * repository.tokenRefresh if it still holds this work.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

private class DeviceKeyRefresher(
    private val request: AccountState,
    private val repository: AccountStore,
    private val config: AccountConfig,
    private val expiryMillis: Long,
    private val workId: String,
) {
    /**
     * Must be assigned before refresh returns or throws, since clearWork reads it in the finally
     * block.
     */
    lateinit var work: kotlinx.coroutines.Deferred<DeviceKeySession>

    suspend fun refresh(): AccountState {
        try {
            val result = try {
                val expiresAt = runCatching { Instant.parse(request.expiresAt) }.getOrNull()
                // An expiry equal to the clock time counts as expired, because isAfter is then
                // false.
                if ((expiresAt == null || !expiresAt.isAfter(repository.clock())) &&
                    config.deviceKey != null
                ) {
                    repository.performDeviceLogin(config)
                } else {
                    try {
                        repository.api.refreshToken(request.refreshToken)
                    } catch (e: ApiException) {
                        if (e.statusCode == 401 && config.deviceKey != null) {
                            repository.performDeviceLogin(config)
                        } else {
                            throw e
                        }
                    }
                }
            } catch (e: DeviceKeyMissingException) {
                ensureJobActive()
                // Surfaces as a 401 ApiException, the same type the refresh path throws.
                throw ApiException(401, "DEVICE_KEY_MISSING", null)
            } catch (e: ApiException) {
                if (e.statusCode == 401) ensureJobActive()
                throw e
            }
            repository.runIfCurrent(expiryMillis, AccountAction(repository, workId, request, result, 4))
            return result
        } finally {
            clearWork()
        }
    }

    // Fails if this operation was superseded, otherwise marks the account as no longer authorized.
    private suspend fun ensureJobActive() {
        currentCoroutineContext().ensureActive()
        synchronized(repository.lock) {
            if (repository.generation != expiryMillis) {
                throw CancellationException("Account operation invalidated")
            }
            repository.notifier.setAuthorized(false, null)
        }
    }

    private fun clearWork() {
        synchronized(repository.lock) {
            // The identity check keeps an older refresh from clearing a slot that a newer refresh
            // now holds.
            if (repository.tokenRefresh?.work === work) {
                repository.tokenRefresh = null
            }
        }
    }
}
