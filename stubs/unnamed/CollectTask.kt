// Stand-in for the collector SuspendStateTask kind 5 runs under its 3 s timeout: it takes the probes' answers from
// the channel (one per candidate) and returns the first candidate a probe reported as passing (a non-null answer),
// or null when none did.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class CollectTask(
    private val candidates: List<*>,
    private val channel: ReceiveChannel<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        repeat(candidates.size) {
            val answer = channel.receive()
            if (answer != null) return answer
        }
        return null
    }
}
