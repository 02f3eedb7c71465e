package unnamed

/**
 * The deadline of an explicit stop: when the user's stop is accepted, a check is scheduled; if the
 * run's teardown has not settled by then, the service releases what it can, reports how far the
 * teardown got and, on a failure, ends the process rather than leave a half-closed tunnel.
 */
class ExplicitStopDeadline(
    @JvmField val schedule: (Long) -> Unit,
    private val unschedule: () -> Unit,
    @JvmField val liveToken: () -> Any?,
    private val releaseRun: (Any) -> CleanupVerdict?,
    private val stopService: () -> Unit,
    private val warning: (String) -> Unit,
    private val killProcess: () -> Unit,
    private val inUse: (Long) -> Boolean,
) {
    /** The stop waiting for its deadline: its sequence and the run it stopped. */
    class Pending(@JvmField val stopSequence: Long, @JvmField val runToken: Any)

    // Read as fields by DispatchFunction2 kind 13, this class's accepted as a bound reference.
    @JvmField val lock = Any()
    @JvmField var pending: Pending? = null

    /** A stop of the given sequence was accepted while a run was live: its deadline starts. */
    fun accepted(stopSequence: Long) {
        val token = liveToken() ?: return
        synchronized(lock) {
            if (pending != null) return
            pending = Pending(stopSequence, token)
        }
        schedule(DEADLINE_MILLIS)
    }

    fun release(runToken: Any): CleanupVerdict? = releaseRun(runToken)

    fun cancel() = unschedule()

    fun stop() = stopService()

    fun warn(message: String) = warning(message)

    fun kill() = killProcess()

    fun stillInUse(stopSequence: Long): Boolean = inUse(stopSequence)

    companion object {
        const val DEADLINE_MILLIS = 10000L
    }
}
