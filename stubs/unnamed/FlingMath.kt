// FlingMath stands in for Compose foundation's FlingCalculator: the fling's deceleration term, its friction and
// physical coefficient (gravity x inches per metre x density x 160 x 0.84), and the fling of a start velocity
// (its distance and duration), as LoginPoller's decay animation reads them.
package unnamed

import kotlin.math.exp
import kotlin.math.sign

class FlingMath(@JvmField val friction: Float, density: Float) {
    @JvmField
    val coefficient: Float = 9.80665f * 39.37f * density * 160f * 0.84f

    /** A fling: start velocity, distance covered and duration in milliseconds. */
    class Fling(@JvmField val velocity: Float, @JvmField val distance: Float, @JvmField val durationMillis: Long) {
        /** The velocity at a time in milliseconds. */
        fun velocityAt(timeMillis: Long): Float {
            val share = if (durationMillis > 0) timeMillis / durationMillis.toFloat() else 1f
            return SplineCurve.at(share).velocity * sign(velocity) * distance / durationMillis * 1000.0f
        }
    }

    fun deceleration(velocity: Float): Double = SplineCurve.deceleration(velocity, friction * coefficient)

    fun fling(velocity: Float): Fling {
        val l = deceleration(velocity)
        val rate = SpringConstants.decelerationRate
        return Fling(
            velocity,
            (friction * coefficient * exp(rate / (rate - 1.0) * l)).toFloat(),
            (1000.0 * exp(l / (rate - 1.0))).toLong(),
        )
    }
}
