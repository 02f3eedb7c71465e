package unnamed

/**
 * Where a run's cleanup is: the step it is in (stuck while that step has not returned), the first
 * step that failed, and whether the tun was closed after the stop deadline.
 */
class CleanupProgress {
    val lock = Any()
    var tunClosed: Boolean? = null

    @Volatile
    var current: CleanupStep? = null

    @Volatile
    var failedStep: CleanupStep? = null

    @Volatile
    private var inStep = false

    /** The step in progress (or the last one passed), stuck while it has not returned. */
    val step: Position
        get() = Position(current ?: CleanupStep.NOTIFICATION, inStep)

    class Position(val step: CleanupStep, val stuck: Boolean) {
        override fun toString() = step.name.lowercase()
    }

    internal fun enter(step: CleanupStep) {
        current = step
        inStep = true
    }

    internal fun leave(failed: Boolean) {
        if (failed && failedStep == null) {
            failedStep = current
        }
        inStep = false
    }
}
