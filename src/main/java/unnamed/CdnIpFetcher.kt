/*
 * Fetches the public IP and, when present, a country name from Cloudflare's trace endpoint and
 * returns them as a Result. retryOnTimeout is the entry point. It calls fetchWithTimeout, which
 * builds a client with a 4000 ms timeout and runs fetchTraceIp on it. If the first failure's cause
 * chain shows a timeout or a refused connection, it tries once more after 150 ms. fetchTraceIp
 * suspends on the callback-style call through awaitResponse.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CdnIpFetcher(val client: OkHttpClient) {

    /**
     * Reads the public IP, and the country when a `loc` line is present,
     * from the plain `key=value` body of Cloudflare's `cdn-cgi/trace` endpoint.
     */
    suspend fun fetchTraceIp(httpClient: OkHttpClient): Result<ResolvedLocation> {
        val builder = Request.Builder()
        builder.url(System.getProperty("myway.api.origin", "https://www.cloudflare.com") + "/cdn-cgi/trace")
        val request = builder.build()
        // Only IOExceptions become failed Results here; any other exception from the request or
        // the parsing propagates to the caller.
        return try {
            val response = awaitResponse(ProofCallWrapper(httpClient, request))
            response.use {
                if (it.isSuccessful) {
                    // Buffering one byte past the limit means the body is too large.
                    val body = it.body!!.source().apply {
                        if (request(65537L)) return Result.failure(IOException("cdn-cgi/trace body exceeded 65536 bytes"))
                    }.buffer.readUtf8()
                    // A missing ip line, or a value that passes neither pattern check, fails the
                    // whole fetch even when a loc line exists.
                    val ip = TraceFields.lineValue(body, "ip")
                        ?.takeIf { TraceFields.IPV4_PATTERN.matches(it) || TraceFields.IPV6_PATTERN.matches(it) }
                        ?: return Result.failure(IOException("cdn-cgi/trace body carried no usable ip= line"))
                    // The country stays null when the body has no loc line.
                    Result.success(
                        ResolvedLocation(ip, TraceFields.lineValue(body, "loc")?.let(CountryRegistry::getCountryName)),
                    )
                } else {
                    Result.failure(IOException("cdn-cgi/trace http ${it.code}"))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being reported as a
            // failed Result.
            throw e
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    /** Enqueues the call and suspends until its callback resumes the continuation. */
    suspend fun awaitResponse(call: ProofCallWrapper): Response =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(continuation)
        }

    /** Retries once, after 150 ms, when the first attempt timed out or failed to connect. */
    suspend fun retryOnTimeout(): Result<ResolvedLocation> {
        val first = fetchWithTimeout()
        val timedOut =
            generateSequence(first.exceptionOrNull()) { it.cause }.any {
                it is ConnectException ||
                    it is SocketTimeoutException ||
                    (it is InterruptedIOException && it.message == "timeout")
            }
        if (!timedOut) return first
        delay(150)
        // At most two attempts; the second result is returned whatever it is.
        return fetchWithTimeout()
    }

    /** Runs the trace request on a copy of the client with a 4000 ms timeout. */
    suspend fun fetchWithTimeout(): Result<ResolvedLocation> {
        val builder = client.newBuilder()
        val duration = Duration.ofMillis(4000L)
        builder.connectTimeout(duration.toMillis(), TimeUnit.MILLISECONDS)
        val timedClient = builder.build()
        // getOrThrow turns a failed Result back into a thrown exception inside the
        // suspendRunCatching block.
        return suspendRunCatching(timedClient) { fetchTraceIp(it).getOrThrow() }
    }
}
