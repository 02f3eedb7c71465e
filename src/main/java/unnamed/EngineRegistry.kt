package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The engine runs the home screen has started. A new run for the same route replaces the
 * previous one; wakeEvents carries the engine's requests to wake a paused tunnel.
 */
class EngineRegistry {
    @JvmField
    val current: MutableStateFlow<EngineSlot?> = MutableStateFlow(null)

    @JvmField
    val wakeEvents: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 8)

    /** Called under the request's guard (EngineStartCall), so a retired request makes no run. */
    fun start(session: EngineSession, runId: String): EngineRun {
        val run = EngineRun(runId, session.request, this)
        synchronized(this) {
            val previous = current.value?.run
            if (previous != null && previous.route() === run.route()) {
                previous.replacement = run
            }
            current.value = EngineSlot(run)
        }
        return run
    }

    fun finished(run: EngineRun) {
        synchronized(this) {
            if (current.value?.run === run) {
                current.value = null
            }
        }
    }

    /** True while a live run holds this route. */
    fun isRunning(route: RequestRoute): Boolean {
        val run = current.value?.run ?: return false
        return run.isLive() && run.route() === route
    }
}
