// TimedAnimation stands in for Compose animation's Animation interface as LoginPoller's decay animation (its first
// constructor) implements it: infinite or not, the duration, the converter, the value and velocity vector at a
// play time in nanoseconds, the target; isCurrentAt is isFinishedFromNanos (play time past the duration).
package unnamed

interface TimedAnimation {
    fun isEnabled(): Boolean

    fun getStartTime(): Long

    fun getSource(): ValueConverter

    fun vectorAt(l: Long): MotionVector

    fun valueAt(l: Long): Any?

    fun getValue2(): Any?

    fun isCurrentAt(l: Long): Boolean = l >= getStartTime()
}
