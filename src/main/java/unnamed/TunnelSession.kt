/*
 * Coordinates tunnel engine sessions through active, pending and queued generation slots, a
 * connect job, a stop handoff and stopped/released flags. Each start attempt installs a fresh
 * token, and a step that finds the token replaced treats its attempt as stale. onStop and
 * onRelease fire only when nothing is pending, queued or handing off, and the session is neither
 * stopped nor cancelled.
 */
package unnamed

import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class TunnelSession(
    private val scope: TaskScope,
    private val policy: () -> Any?,
    private val config: EventHandler,
    private val callback: ServiceHandlerTask,
    private val onStart: (Any?) -> Any?,
    private val onCheck: (Any?) -> Any?,
    private val sessionFactory: () -> Any?,
    private val builder: ServiceSupplier,
    private val timer: ServiceSupplier,
    private val onStop: (Any?) -> Any?,
    private val retryPolicy: () -> Any?,
    private val errorHandler: (StartRejectionReason) -> Unit,
    private val isCancelled: () -> Any?,
    private val onRelease: (Any?) -> Any?,
    onStatus: CallbackReference,
    onTraffic: CallbackReference,
    onTick: CallbackReference,
) {
    private val onStatus: UnaryCallback = onStatus
    private val onTraffic: UnaryCallback = onTraffic
    private val onTick: UnaryCallback = onTick
    private var released = false
    private var ready = true
    private var stopped = false
    private var activeSession: EngineGeneration? = null
    private var pendingSession: EngineGeneration? = null
    private var queuedSession: EngineGeneration? = null
    private var connectJob: ConnectionJob? = null
    /**
     * Compared by identity: replaceSession and selectTunnel install a new object, so an attempt
     * that still sees its own token is the latest one.
     */
    private var token: Any = Any()
    /**
     * The stop handoff in flight; while set it blocks onStop and onRelease, and later selectTunnel
     * calls reuse it.
     */
    private var currentTunnel: HandoffStopResult? = null
    private val stateLock = Any()
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher = IoDispatcher.instance

    suspend fun awaitIdle() = suspendCancellableCoroutine<Unit> { continuation ->
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, ResumeAction(17, continuation))
    }

    fun isAllowed(id: Int): Boolean {
        return ready && onCheck.invoke(id) as Boolean
    }

    /**
     * A CancellationException from scheduling is swallowed, so an action for a runner that no
     * longer accepts work is dropped.
     */
    fun runOnDispatcher(generation: EngineGeneration, action: ValueProvider) {
        try {
            generation.runner.schedule(TaskAction(23, this, action))
        } catch (e: CancellationException) {
        }
    }

    /**
     * onStatus always gets the time. With no pending or queued session and no cancellation the
     * method returns false; otherwise it starts a replacement, calls onTick only if that attempt
     * stayed current, and returns true.
     */
    fun onTimeout(id: Int, time: Long): Boolean {
        onStatus.invoke(time)
        if (pendingSession == null && queuedSession == null && !(isCancelled.invoke() as Boolean)) {
            return false
        }
        if (replaceSession(GenerationAction(this, id, 2), GenerationAction(this, id, 3))) {
            onTick.invoke(time)
        }
        return true
    }

    fun finishSession(generation: EngineGeneration, reason: StartRejectionReason) {
        if (isCurrent(generation)) {
            // The error handler can change the slots, so the generation is checked again before
            // its slot is cleared.
            errorHandler.invoke(reason)
            if (isCurrent(generation)) {
                if (activeSession === generation) {
                    activeSession = null
                }
                if (pendingSession === generation) {
                    pendingSession = null
                    connectJob = null
                }
                if (currentTunnel == null && !stopped && !(isCancelled.invoke() as Boolean)) {
                    val id = generation.id
                    onStop.invoke(id)
                }
            }
        }
    }

    /**
     * The caller must hold the runner owner's lock, or the check fails. The result is true only
     * before release, for the active or pending generation whose runner is still the owner's
     * current one.
     */
    fun isCurrent(generation: EngineGeneration): Boolean {
        if (!released && (activeSession === generation || pendingSession === generation)) {
            val runner = generation.runner
            val owner = runner.owner
            if (Thread.holdsLock(owner.lock)) {
                if (owner.current === runner) {
                    return true
                }
            } else {
                ErrorUtils.throwIllegalState("Check failed.")
            }
        }
        return false
    }

    fun tryRelease(id: Int) {
        synchronized(stateLock) {
            if (!released) {
                // isAllowed is evaluated before the idle check, and onRelease fires only for an id
                // it rejects.
                val allowed = isAllowed(id)
                if (pendingSession == null && queuedSession == null && currentTunnel == null && !stopped && !(isCancelled.invoke() as Boolean)) {
                    activeSession = null
                    if (!allowed) {
                        onRelease.invoke(id)
                    }
                }
            }
        }
    }

    fun clearPending() {
        pendingSession = null
        // The job is taken out of its slot before it is cancelled, so the slot is already empty
        // when cancel runs.
        val job: ConnectionJob? = connectJob
        connectJob = null
        if (job != null) {
            job.cancel(null)
        }
    }

    // Starts a new attempt; a later attempt replacing the token makes this one stale.
    fun replaceSession(start: ValueProvider, fallback: ValueProvider): Boolean {
        val reason = StartRejectionReason.Stop
        val attempt = Any()
        token = attempt
        activeSession = null
        queuedSession = null
        clearPending()
        // An exception from start counts as not started and is logged only while this attempt
        // still owns the token.
        val started = try {
            start.invoke() as Boolean
        } catch (e: Exception) {
            if (token === attempt) {
                LanbeMexService.logStartRejection(reason)
            }
            false
        }
        // If start replaced the token, for example by starting another attempt, this one stops
        // here without syncing or falling back.
        if (token !== attempt) {
            return false
        }
        try {
            LanbeMexService.syncTunnelState()
        } catch (e: Exception) {
            if (token === attempt) {
                LanbeMexService.logStartRejection(reason)
            }
        } finally {
            // The fallback runs only for the attempt still current whose start reported false, and
            // not once stopped or cancelled.
            if (token === attempt && !started && !stopped && !(isCancelled.invoke() as Boolean)) {
                fallback.invoke()
            }
        }
        return token === attempt
    }

    suspend fun selectTunnel(source: RunnerSource) {
        val handoff: HandoffStopResult = synchronized(stateLock) {
            val list = arrayOf(activeSession, pendingSession, queuedSession).filterNotNull()
            // Slots are cleared and a stop requested only when every live session belongs to the
            // given source.
            if (list.isNotEmpty() && list.all { it.runner.source() === source }) {
                token = Any()
                activeSession = null
                queuedSession = null
                clearPending()
                try {
                    LanbeMexService.syncTunnelState()
                } catch (e: Exception) {
                    LanbeMexService.logStartRejection(StartRejectionReason.Stop)
                }
                // Reusing an existing handoff means repeated calls wait on one stop request.
                val tunnel = currentTunnel ?: LanbeMexService.requestHandoffStop(policy.invoke())
                currentTunnel = tunnel
                tunnel
            } else {
                // Otherwise only an active handoff of the same source is awaited; anything else
                // waits on the idle handoff.
                var active = currentTunnel as? ActiveHandoff
                if (active != null && active.generation.runner.source() !== source) {
                    active = null
                }
                active ?: IdleHandoff.instance
            }
        }
        // Awaited outside stateLock so other methods can run meanwhile. Only the handoff still
        // installed updates state: Released clears it, and any other result marks the session
        // stopped.
        val state = handoff.await()
        synchronized(stateLock) {
            if (currentTunnel === handoff) {
                if (state == ReleaseState.Released) {
                    currentTunnel = null
                } else {
                    stopped = true
                }
            }
        }
    }

    fun notifyRelease(id: Int) {
        if (pendingSession == null && queuedSession == null && currentTunnel == null && !stopped && !(isCancelled.invoke() as Boolean)) {
            activeSession = null
            onStop.invoke(id)
        }
    }
}
