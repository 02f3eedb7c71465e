/*
 * Probes one base URL for its mobile capabilities and reports the outcome twice: to the client's
 * probe listener as the attempt number, the elapsed milliseconds and a status string, and to the
 * callback channel as the URL on success or null otherwise. The status starts as "cancelled" and
 * is overwritten as the request moves forward, so a cancelled run keeps that value. Both reports
 * are made in finally, so they happen on every exit path, including rethrown exceptions.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.channels.SendChannel
import okhttp3.HttpUrl
import okhttp3.Request
import kotlinx.serialization.SerializationException as r75

internal class CapabilitiesFetcher(
    private val url: HttpUrl,
    private val client: ApiServiceImpl,
    private val callback: SendChannel<HttpUrl?>,
    private val attempt: Int
) {
    suspend fun fetch() {
        val listener = client.probeListener
        val startTime = System.nanoTime()
        var status = "cancelled"
        // The URL is sent to the callback only when its capabilities were read successfully
        var reachable: HttpUrl? = url
        try {
            val requestBuilder = Request.Builder()
            val urlBuilder = url.f()
            urlBuilder.c("/api/mobile/v1/capabilities")
            urlBuilder.g = null
            requestBuilder.c = urlBuilder.a()
            requestBuilder.z()
            val request = requestBuilder.build()
            val r = client.execute(client.probeClient, request)
            // The HTTP code is recorded before the body is decoded, so a non-200 reply such as 503
            // reports "http_503", and a 200 reply whose body fails to decode ends up as
            // "invalid_json".
            status = "http_${r.code}"
            if (r.code == 200) {
                // The decoded value is discarded, so this call only checks that the body parses as
                // MobileCapabilities.
                client.json.b(MobileCapabilities.serializer(), r.body)
                status = "ok"
            } else {
                reachable = null
            }
        } catch (e: CancellationException) {
            reachable = null
            // The exception is rethrown so that cancellation still propagates, but the finally
            // block still reports null to the channel first.
            throw e
        } catch (e: IOException) {
            reachable = null
            status = when {
                e is java.net.SocketTimeoutException || e is java.io.InterruptedIOException -> "timeout"
                e is SSLException -> "tls"
                e is UnknownHostException -> "dns"
                else -> "io"
            }
        } catch (e: r75) {
            reachable = null
            status = "invalid_json"
        } catch (e: Throwable) {
            reachable = null
            throw e
        } finally {
            runCatching {
                // Any failure inside the listener is swallowed so that trySend below still runs.
                // The duration is in milliseconds, for example 1,500,000,000 ns becomes 1500.
                listener.invoke(attempt, (System.nanoTime() - startTime) / 1000000L, status)
            }
            // trySend never suspends, and its result is ignored.
            callback.trySend(reachable)
        }
    }
}
