package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Home's long-running tasks, by kind: 5 hands each failed re-proof of the proof monitor (first)
 * to the view model (second) with the supervisor (third); 9 runs a task (third) under the request
 * (second) as the one exclusive task, and frees the slot when done; 10 runs a job (second).
 * Failures of 9 and 10 are reported, I/O ones as offline.
 */
class GuardedTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val monitor = first as ProofMonitor
                val owner = second as ConnectionManager
                val supervisor = third as TunnelSupervisor
                monitor.requests.collect { probe -> owner.handleProbeResult(supervisor, monitor, probe) }
            }
            9 -> {
                val owner = first as ConnectionManager
                val request = second as ActiveConnectionInfo
                try {
                    report(owner) { owner.runGuarded(request, third as suspend () -> Unit) }
                } finally {
                    if (owner.runningRequest === request) {
                        owner.runningRequest = null
                    }
                }
            }
            10 -> {
                val owner = first as ConnectionManager
                report(owner) { (second as suspend () -> Unit)() }
            }
            else -> throw IllegalArgumentException("unknown task $kind")
        }
    }

    private suspend fun report(owner: ConnectionManager, block: suspend () -> Any?) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            owner.reportIoError(e)
        } catch (e: Exception) {
            owner.onFailure(e)
        }
    }
}
