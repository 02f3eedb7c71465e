package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The engine and path checks of one probe attempt (PathProbeJob): the physical path's state, the hysteresis
 * that may still be running, starting the engine for a request, restarting the path, and the proof that
 * decides whether the path may be selected. The steps are the functions it is built with.
 */
class PathChecker(
    @JvmField val pathState: PathState,
    @JvmField val hysteresis: Hysteresis,
    private val start: suspend (Any?, Long) -> Boolean,
    private val restart: () -> Boolean,
    private val proof: suspend (Long) -> Boolean,
    private val selectable: () -> Boolean,
) {
    /** The physical path's state as the engine reports it. */
    class PathState(@JvmField val source: StateFlow<Any?>)

    /** Whether the path's hysteresis is still running. */
    class Hysteresis {
        @JvmField
        @Volatile
        var running: Boolean = false
    }

    suspend fun startEngine(request: Any?, deadline: Long): Boolean = start(request, deadline)

    fun restartPath(): Boolean = restart()

    /** A proof can only run once the engine reports it is running. */
    fun canVerify(): Boolean = pathState.source.value == StartedState

    suspend fun verifyProof(deadline: Long): Boolean = proof(deadline)

    fun isSelectable(): Boolean = selectable()
}
