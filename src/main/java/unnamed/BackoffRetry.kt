/*
 * Keeps renewing an ApiClient until a deadline passes, and ends only by throwing. The deadline is
 * current.baseUrl parsed as an Instant and compared with repo.clock. Each outer pass sleeps
 * retryDelay seconds, capped by the time left, then calls repo.renew until an attempt succeeds;
 * the result is verified and must keep the same subjectId before repo.onRenewed is called and it
 * becomes current.
 */
package unnamed

import java.io.IOException
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class BackoffRetry(
    val client: ApiClient,
    val repo: MetadataRepo,
    val requestKey: String,
) {

    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        val clock = repo.clock
        var current = client

        while (true) {
            val remaining = Duration.between(clock(), Instant.parse(current.baseUrl)).toMillis()
            if (remaining <= 0L) throw ConnectionNoticeLoop()

            // Cap the backoff so we don't sleep past the deadline
            Checks@ run { delay(minOf(current.retryDelay * 1000L, remaining)) }

            while (true) {
                val leftMs = Duration.between(clock(), Instant.parse(current.baseUrl)).toMillis()
                if (leftMs <= 0L) {
                    throw ConnectionNoticeLoop()
                }

                try {
                    // withTimeoutOrNull bounds the call by the time left, so a renew that outlasts
                    // the deadline ends as ConnectionNoticeLoop rather than hanging.
                    val next = withTimeoutOrNull(leftMs) { repo.renew(requestKey, current) }
                        ?: throw ConnectionNoticeLoop()
                    next.verify(client.signingKey, clock())
                    if (next.subjectId != client.subjectId) throw ConnectionNoticeLoop()
                    if (!clock().isBefore(Instant.parse(current.baseUrl))) throw ConnectionNoticeLoop()
                    repo.onRenewed(current, next)
                    current = next
                    break
                } catch (t: Throwable) {
                    // Only I/O failures and server errors are retried
                    val retriable = (t is IOException) || (t is ApiException && t.status >= 500)
                    // Cancellation always propagates, and so does any ConnectionNoticeLoop thrown
                    // inside the try, even though it is caught here.
                    if (t is CancellationException) throw t
                    if (!retriable || t is ConnectionNoticeLoop) throw t

                    // Short pause before the next attempt, bounded by the time left
                    delay(minOf(2_000L, leftMs))
                }
            }
        }
    }
}
