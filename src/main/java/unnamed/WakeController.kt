package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Brings back a tunnel that should be up after the device or the network woke: on the engine's
 * wake events and when a network returns it wakes the engine (wakeAction) and, when the home view
 * model still wants the connection (canWake), starts it again (restart). Failures back off,
 * doubling up to a minute; three failures in a row leave it Stalled until woken by hand.
 */
class WakeController(
    @JvmField val scope: CoroutineScope,
    @JvmField val restart: suspend () -> Unit,
    @JvmField val canWake: (Any?) -> Any?,
    wakeEvents: Flow<Any?>,
    linkEvents: Flow<Any?>,
    @JvmField val wakeAction: suspend () -> Any?,
    @JvmField val onChange: (Any?) -> Any?,
    @JvmField val wakeState: MutableStateFlow<Any?>
) {
    @JvmField
    val status: MutableStateFlow<WakeActive?> = MutableStateFlow(null)

    @Volatile
    @JvmField
    var mode: WakeMode = WakeMode.FirstConnect

    @Volatile
    @JvmField
    var blocked: BlockReason? = null

    @Volatile
    private var network: Boolean = true

    @Volatile
    private var paused: Boolean = false

    private var job: Job? = null
    private var failures = 0

    init {
        scope.launch {
            wakeEvents.collect {
                if (mode != WakeMode.Off && !paused) wake()
            }
        }
        scope.launch {
            linkEvents.collect { event ->
                network = event != false && event != null
                if (network && mode == WakeMode.Waiting && !paused) wake()
            }
        }
    }

    fun isBusy(): Boolean = job?.isActive == true

    fun hasNetwork(): Boolean = network

    /** Wakes now, unless a wake already runs, a start of the user's own is under way, or a block holds. */
    fun wake() {
        synchronized(this) {
            if (isBusy() || blocked != null || mode == WakeMode.Off) {
                return
            }
            paused = false
            if (mode == WakeMode.Stalled) failures = 0
            job = scope.launch { run() }
        }
    }

    private suspend fun run() {
        try {
            while (true) {
                if (!network) {
                    setMode(WakeMode.Waiting)
                    return
                }
                status.value = WakeActive(mode)
                val ok = try {
                    wakeAction()
                    if (canWake(null) == true) restart()
                    true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
                if (ok) {
                    failures = 0
                    setMode(WakeMode.Off)
                    return
                }
                failures++
                if (failures >= 3) {
                    setMode(WakeMode.Stalled)
                    return
                }
                setMode(WakeMode.Backoff)
                delay(minOf(60000L, 5000L shl (failures - 1)))
            }
        } finally {
            status.value = null
        }
    }

    private fun setMode(next: WakeMode) {
        mode = next
        wakeState.value = next
        onChange(next)
    }

    /** A start of the user's own is under way: wakes wait until it is done. */
    fun pause() {
        paused = true
        job?.cancel()
    }

    /** The user stopped the connection: nothing is brought back. */
    fun cancel() {
        job?.cancel()
        failures = 0
        setMode(WakeMode.Off)
    }

    fun block(reason: BlockReason) {
        blocked = reason
        cancel()
    }

    /** Back to the first connect, with no block and no failures counted. */
    fun reset() {
        job?.cancel()
        blocked = null
        paused = false
        failures = 0
        setMode(WakeMode.FirstConnect)
    }

    companion object {
        @JvmStatic
        fun report(milestone: Milestone, detail: Int) {
            try {
                MilestoneLog.listener?.invoke(milestone, detail)
            } catch (e: Throwable) {
                // milestone reporting is best-effort
            }
        }
    }
}
