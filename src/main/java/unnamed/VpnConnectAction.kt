/*
 * VpnConnectAction gets a connection config, either from the stop request or by waiting up to
 * thirty seconds for routing to start. It then runs a connect attempt, checks that its session is
 * still active, and passes a new ConnectionBootstrap to the caller's block. RaceUrls starts one
 * fetch per URL into a shared channel and returns what the finder stored within 1.5 seconds.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as ConnectScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class VpnConnectAction(
    private val stopRequest: StopDeadlineRequest?,
    private val store: AccountStore,
    private val timeoutMs: Long,
    private val session: VpnSession,
    private val block: suspend (ConnectionBootstrap) -> Any?,
    private val request: ConnectionBootstrap,
    private val extras: BootstrapExtras?,
) {
    suspend operator fun invoke(scope: ConnectScope): Any? {

        val config = if (stopRequest != null) {
            stopRequest.awaitReady(
                store.clock,
                false,
                DeviceProfileReadiness(store, session, request, null, 0)
            )
        } else {
            val ready = Delays.withTimeout(30000L, RoutingStartAction(store, session, request, null, 1))
            // A null here means the 30-second wait ran out, so the method reports the failure and
            // returns null without trying to connect.
            if (ready == null) {
                Checks.fail("connection profiles are not ready")
                return null
            }
            ready
        }

        store.waitAndRun(
            timeoutMs,
            true,
            ConnectAttempt(
                store,
                session,
                config,
                timeoutMs,
                request,
                null,
            )
        )
        val notifier = store.notifier
        // The comparison is made under the notifier's lock, so the active session cannot change
        // while it is checked. A replaced session aborts with a CancellationException before the
        // block runs.
        synchronized(notifier.lock) {
            if (notifier.getActiveSession() != session) {
                throw CancellationException("VPN access invalidated")
            }
        }

        val action = ConnectionBootstrap(
            request.name,
            config,
            extras,
        )

        return block(action)
    }
}


class RaceUrls(
    private val urls: List<HttpUrl>,
    private val client: ApiServiceImpl,
    private val timeoutMs: Long,
){
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The capacity Int.MAX_VALUE makes the channel unlimited, so a fetch task never suspends
        // on send.
        val channel = Channel<Any?>(Int.MAX_VALUE)
        val jobs = ArrayList<Job>()
        val fetchedHolder = ConfigHolder3(0)
        urls.forEach { url -> jobs += scope.launch(block = DispatchTask(client, url, channel, null, 14)) }
        try {
            Delays.withTimeout<Unit>(1500L, LatestItemFinder(urls, channel, fetchedHolder, timeoutMs, null))
        } finally {
            // This runs even after a timeout. Every fetch is cancelled and joined before the
            // channel closes.
            jobs.forEach { it.cancel(null) }
            jobs.joinAll()
            channel.close(null)
        }
        return fetchedHolder.value
    }
}
