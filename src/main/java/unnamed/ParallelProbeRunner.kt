package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

internal class ParallelProbeRunner(
    private val urls: ArrayList<HttpUrl>,
    private val settings: ApiServiceImpl,
    private val serverId: String
) {
    /**
     * Probes every URL in parallel and returns the first result whose capabilities
     * are enabled and include mode 2. If none does, returns the first non-null result.
     * All probes are cancelled and joined, and the channel closed, before returning.
     */
    suspend fun run(scope: CoroutineScope): Triple<*, *, *>? {
        // An unlimited channel keeps probe sends from suspending, even after this loop has
        // returned.
        val channel = Channel<Triple<*, *, *>?>(Channel.UNLIMITED)

        val probeJobs = urls.map { url ->
            scope.launch(block = ProbeTask(url, settings, channel, serverId))
        }

        var firstNonConclusive: Triple<*, *, *>? = null
        try {
            // One message per probe
            for (i in 0 until probeJobs.size) {
                val result = channel.receive() ?: continue
                // Throws ClassCastException if the third element is not MobileCapabilities.
                val features = (result.third as MobileCapabilities).features
                if (features.enabled && features.modes.contains(2)) {
                    return result
                }
                if (firstNonConclusive == null) {
                    firstNonConclusive = result
                }
            }
            return firstNonConclusive
        } finally {
            for (job in probeJobs) {
                job.cancel()
            }
            // Waiting for the cancelled probes means the channel is closed only after every probe
            // has stopped.
            probeJobs.joinAll()
            channel.close()
        }
    }
}
