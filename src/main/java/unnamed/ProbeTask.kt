package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import okhttp3.HttpUrl

/**
 * One origin's capabilities probe, as the other version's ParallelProbeRunner launches one per origin: it asks
 * [url] for the mobile capabilities and sends exactly one message to [results], the origin, the server id and
 * the capabilities it served, or null when it served none. Cancellation is passed on after the null is sent.
 */
fun ProbeTask(
    url: HttpUrl,
    api: ApiServiceImpl,
    results: SendChannel<Triple<*, *, *>?>,
    serverId: String,
): suspend CoroutineScope.() -> Unit = {
    var answer: Triple<*, *, *>? = null
    try {
        val capabilities = api.fetchCapabilitiesFrom(url, api.slowClient, "/api/mobile/v1/capabilities")
        answer = Triple(url, serverId, capabilities)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // This origin serves no capabilities; the runner waits for the others.
    } finally {
        results.trySend(answer)
    }
}
