package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The tunnel's command machine: starts hand the engine over from a live run before starting the
 * new one, stops release the guard up to their sequence once the engine is down and arm the stop
 * deadline, and every start id is finished (the service may stop for it) once its command settled.
 */
class TunnelCommands(
    private val scope: CoroutineScope,
    private val requestHandoffStop: () -> Drain,
    private val handoff: (String, EngineGeneration) -> Boolean,
    private val start: (String, EngineGeneration) -> Boolean,
    private val stop: (Int) -> Boolean,
    private val advanceReceipt: (Int) -> Boolean,
    private val stopForLifecycle: () -> Boolean,
    private val onStartAccepted: () -> Unit,
    private val onStopAccepted: () -> Unit,
    private val finishStart: (Int) -> Boolean,
    private val stopEngineService: () -> Unit,
    private val onFailure: (TunnelCommandFailure) -> Unit,
    private val hasLiveEngine: () -> Boolean,
    private val finishStop: (Int) -> Boolean,
    private val releaseBlock: (Long) -> Unit,
    private val releaseNotificationBlock: (String) -> Long?,
    private val acceptStop: (Long) -> Unit,
) {
    val lock = Any()
    var closed = false
    var pendingStart: Int? = null
    var pendingStop: Int? = null

    /** The starts accepted so far: a stop keeps the guard for a start that follows it. */
    @Volatile
    var starts = 0

    /** Starts the run's engine with its config, after the live engine (if any) drained. */
    fun start(startId: Int, config: String, generation: EngineGeneration) {
        synchronized(lock) {
            if (closed) {
                finishStart(startId)
                return
            }
            pendingStart?.let { finishStart(it) }
            pendingStart = startId
            starts++
        }
        onStartAccepted()
        scope.launch {
            var started = false
            try {
                if (hasLiveEngine() && !handoff(config, generation)) {
                    requestHandoffStop().await()
                }
                if (generation.run.isCurrent()) {
                    started = start(config, generation)
                    if (!started) onFailure(TunnelCommandFailure.START_REJECTED)
                }
            } catch (e: Exception) {
                onFailure(TunnelCommandFailure.HANDOFF_REJECTED)
                logThrowable(android.util.Log.WARN, "tunnel start failed", e)
            }
            synchronized(lock) {
                if (pendingStart == startId) pendingStart = null
            }
            if (started) {
                // the run now owns this start id: its termination finishes it
                advanceReceipt(startId)
            } else {
                generation.run.runs.finish(generation.run)
                finishStart(startId)
            }
        }
    }

    /** Stops the tunnel for the stop of this sequence: the guard goes, the deadline is armed. */
    fun stop(startId: Int, sequence: Long) {
        synchronized(lock) {
            pendingStop?.let { finishStop(it) }
            pendingStop = startId
        }
        onStopAccepted()
        acceptStop(sequence)
        val seen = starts
        try {
            if (!stop(startId)) {
                releaseBlock(sequence)
                finishStop(startId)
                stopEngineService()
            } else {
                // the guard stays while the engine goes down, and for good when a start follows (a
                // server switch), whose run raises its own
                scope.launch {
                    TunnelStatus.state.first { it == TunnelStatus.Disconnected || it is TunnelStatus.Failed || starts != seen }
                    if (starts == seen) {
                        releaseBlock(sequence)
                        stopEngineService()
                    }
                }
            }
        } catch (e: Exception) {
            releaseBlock(sequence)
            onFailure(TunnelCommandFailure.STOP_FAILED)
            finishStop(startId)
        } finally {
            synchronized(lock) {
                if (pendingStop == startId) pendingStop = null
            }
        }
    }

    /**
     * The notification's Stop for a blocked run: its guard is released, then the tunnel stops. A
     * target that is no longer the guard's (an older notification's) changes nothing.
     */
    fun stopTarget(startId: Int, target: String) {
        val released = releaseNotificationBlock(target)
        if (released != null) stop(startId, released) else finishStop(startId)
    }

    /** Finishes the start ids still waiting on a command. */
    fun settle(start: Int?, stop: Int?) {
        if (start != null) finishStart(start)
        if (stop != null) finishStop(stop)
        pendingStart = null
        pendingStop = null
    }

    fun close() {
        synchronized(lock) {
            if (closed) return
            closed = true
            settle(pendingStart, pendingStop)
        }
        try {
            stopForLifecycle()
        } catch (e: Exception) {
            onFailure(TunnelCommandFailure.SHUTDOWN_FAILED)
        }
    }
}
