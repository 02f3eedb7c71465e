/*
 * Checks whether a network route can reach a service by sending one HTTPS request and accepting
 * only an empty 204 reply before a deadline. probeConnectivity gates entry on a shared two-permit
 * semaphore, hands a ProofLaunchTask to the shared proof executor and waits for the outcome for
 * whatever time remains. runProof builds a single-use OkHttpClient bound to the route's network,
 * with its own socket factory and DNS that both receive any connection opened by tunnelFactory,
 * then sends the request to a fixed path and reports each outcome through reportEvent. Every
 * timeout parameter is an absolute clock reading that is compared against clock.
 */
package unnamed

import android.net.Network
import java.io.InterruptedIOException
import java.net.Proxy
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class ProofProbe(
    @JvmField val tunnelFactory: NetworkFactory?,
    @JvmField val dnsResolver: DnsResolver,
    clockSource: ReferenceInvoker,
) {
    /**
     * Its value is treated as a Number in the same unit as timeout; all deadline arithmetic
     * subtracts it from timeout.
     */
    @JvmField val clock: ElapsedClock = ElapsedClock.INSTANCE
    @JvmField val fallbackCache = DnsFallback()
    @JvmField val clientFactory: (Any?) -> Any? = ClientBuilderFunction(16)
    @JvmField val clockSource: () -> Any? = clockSource
    @JvmField val resultTracker = ResultTracker()

    /**
     * Returns true only for an accepted reply; every exception and every failed check returns
     * false, after the client's pool is evicted and the tunnel connection is closed.
     */
    fun runProof(url: HttpUrl, target: ProbeTarget, token: ProofCancelToken, timeout: Long, strict: Boolean, condition: ProbeCondition): Boolean {
        // Runs only while the deadline and condition still hold, url.a equals "https", and url.b
        // and url.c are empty.
        if (isWithinDeadline(this, timeout, condition) &&
            url.a == "https" &&
            url.b.length <= 0 &&
            url.c.length <= 0) {
            var pooledConnection: VpnProof? = null
            var client: OkHttpClient? = null
            try {
                pooledConnection = tunnelFactory?.open(target.route.endpoint.address, ProbeCheck(this, timeout, condition, 0), timeout, url.d, url.e)
                // In strict mode a missing connection, including a null tunnelFactory, ends the
                // proof with false; otherwise the request goes out with pooledConnection null.
                if (pooledConnection == null && strict) return false
                // Example: timeout 5000 and clock 4200 give 800 ms. A clock at or past 5000 gives
                // 0 or less, which is raised to 1 ms so the timeouts below stay positive.
                val remaining = timeout - (clock.invoke() as Number).toLong()
                val proofTimeoutMs = if (remaining < 1L) 1L else remaining
                val builder = OkHttpClient.Builder()
                builder.e = rn6(3, resultTracker)
                builder.c(listOf(Protocol.HTTP_1_1))
                builder.b = dk6(4)
                // A single request at a time, run on the probe executor.
                val dispatcher = okhttp3.Dispatcher(proofExecutor)
                dispatcher.maxRequests = 1
                dispatcher.maxRequestsPerHost = 1
                builder.a = dispatcher
                builder.k = AlignmentCompanion.v
                val authenticator = ComposeUiNodeSetters.c
                builder.h = authenticator
                // Builder field D is set to null whenever o, m or l receives a value different
                // from the current one.
                if (authenticator !== builder.o) {
                    builder.D = null
                }
                builder.o = authenticator
                val proxy = Proxy.NO_PROXY
                if (proxy != builder.m) {
                    builder.D = null
                }
                builder.m = proxy
                builder.i = false
                builder.j = false
                builder.f = false
                // Sockets come from target.route.network, wrapped together with a ProbeCheck and
                // the tunnel connection.
                val socketFactory = (target.route.network as Network).socketFactory
                builder.d(ProofSocketFactory(socketFactory, ProbeCheck(this, timeout, condition, 1), pooledConnection))
                val dns = ProofDns(this, timeout, target, pooledConnection, condition)
                if (dns != builder.l) {
                    builder.D = null
                }
                builder.l = dns
                builder.connectTimeout(proofTimeoutMs, TimeUnit.MILLISECONDS)
                builder.y = qq6.b(proofTimeoutMs, TimeUnit.MILLISECONDS)
                builder.z = qq6.b(proofTimeoutMs, TimeUnit.MILLISECONDS)
                val proofClient = clientFactory.invoke(builder) as OkHttpClient
                client = proofClient
                // Derived from url through f(), with the path set to the check endpoint and g and
                // h set to null.
                val urlBuilder = url.f()
                urlBuilder.c("/api/mobile/v1/connectivity-check")
                urlBuilder.g = null
                urlBuilder.h = null
                val checkUrl = urlBuilder.a()
                val requestBuilder = Request.Builder()
                requestBuilder.c = checkUrl
                requestBuilder.F("Accept-Encoding", "identity")
                requestBuilder.F("Cache-Control", "no-store")
                val httpRequest = requestBuilder.build()
                val proof = proofClient.newCall(httpRequest)
                // Stored under token.lock before the next deadline check, so the call can already
                // be reached through the token while it runs.
                synchronized(token.lock) { token.call = proof }
                if (!isWithinDeadline(this, timeout, condition)) {
                    return false
                }
                reportEvent(ProbeEvent.ProofHttpStarted)
                // The deadline is checked both before and after isNoContentResponse because that
                // check reads the body; use closes the response once the decision is made.
                return proof.f().use { response ->
                    val accepted = isWithinDeadline(this, timeout, condition) &&
                        isNoContentResponse(response) &&
                        isWithinDeadline(this, timeout, condition)
                    reportEvent(
                        if (accepted) ProbeEvent.ProofHttpPassed else ProbeEvent.ProofHttpRejected,
                    )
                    accepted
                }
            } catch (e: Exception) {
                // Errors are sorted by exception type into DNS, TLS, timeout or other events, and
                // the method then falls through to return false.
                reportEvent(
                    when (e) {
                        is UnknownHostException -> ProbeEvent.ProofDnsError
                        is SSLException -> ProbeEvent.ProofTlsError
                        is InterruptedIOException -> ProbeEvent.ProofTimeout
                        else -> ProbeEvent.ProofHttpException
                    },
                )
            } finally {
                // Nested so that pooledConnection is closed even if evicting the pool throws.
                try {
                    client?.connectionPool?.evictAll()
                } finally {
                    pooledConnection?.close()
                }
            }
        }
        return false
    }

    /**
     * Returns false at once when active is cleared, the deadline has passed, the route is inactive
     * or no semaphore permit is free.
     */
    suspend fun probeConnectivity(target: ProbeTarget, timeout: Long, strict: Boolean): Boolean {
        val active = AtomicBoolean(true)
        if (!shouldContinue(active, this, timeout, target) || !concurrencyLimit.tryAcquire()) return false
        val outcome = ProofOutcome()
        val cancel = ProofCancelToken(active)
        try {
            proofExecutor.execute(ProofLaunchTask(this, timeout, target, cancel, strict, outcome, active))
        } catch (e: RejectedExecutionException) {
            // If the executor refuses the task, the token is cancelled and finished before
            // returning false.
            cancel.cancel()
            cancel.finish()
            return false
        }
        return try {
            // Waits only for the time left. Example: timeout 5000 and clock 5000 give 0, so the
            // result is false without waiting; otherwise only an exact true from kd.M counts as
            // success.
            val remaining = timeout - (clock.invoke() as Number).toLong()
            if (remaining <= 0L) {
                false
            } else {
                kd.M(remaining, ProofAwait(outcome, target, cancel, this, active, timeout, null)) == true
            }
        } catch (e: CancellationException) {
            // Cancellation propagates to the caller, any other exception becomes false, and finish
            // runs on the token in every case.
            throw e
        } catch (e: Exception) {
            false
        } finally {
            cancel.finish()
        }
    }

    companion object Helpers {
        /**
         * Two permits shared by all ProofProbe instances; tryAcquire never waits for one.
         */
        @JvmField
        val concurrencyLimit = Semaphore(2)

        /**
         * Shared by every probe, both for launch tasks and as each proof client's Dispatcher
         * executor.
         */
        @JvmField
        val proofExecutor: ThreadPoolExecutor = ThreadPools.newExecutor("example-vpn-proof-http")

        @JvmField
        val cancelExecutor: ThreadPoolExecutor = ThreadPools.newExecutor("example-vpn-proof-http-cancel")

        @JvmStatic
        fun isWithinDeadline(probe: ProofProbe, timeout: Long, condition: ProbeCondition): Boolean {
            // True only while clock is strictly below timeout and condition returns true; equal
            // values count as expired.
            return (probe.clock.invoke() as Number).toLong() < timeout && (condition.invoke() as Boolean)
        }

        @JvmStatic
        fun shouldContinue(active: AtomicBoolean, probe: ProofProbe, timeout: Long, target: ProbeTarget): Boolean {
            // Also requires active to be set and the route to report itself active.
            return active.get() &&
                (probe.clock.invoke() as Number).toLong() < timeout &&
                target.route.isActive()
        }

        /** Accepts only an empty 204 answer: no chunked body and a zero or absent length. */
        @JvmStatic
        fun isNoContentResponse(response: Response): Boolean {
            val statusCode = response.code
            val body = response.body!!
            val headers = response.g
            // Example: a single Content-Length of " 0 " passes after trimming, while two headers
            // of "0" fail the size check.
            return statusCode == 204 &&
                headers.f("Transfer-Encoding").isEmpty() &&
                headers.f("Content-Length").let { values ->
                    values.size <= 1 && values.all { it.trim() == "0" }
                } &&
                body.d() <= 0L &&
                body.source().r()
        }

        @JvmStatic
        fun reportEvent(event: ProbeEvent) {
            // Reporting must never break the probe.
            try {
                EventSink.listener?.invoke(event, 0)
            } catch (_: Throwable) {
            }
        }
    }
}
