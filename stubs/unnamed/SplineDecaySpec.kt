// SplineDecaySpec stands in for Compose foundation's SplineBasedFloatDecayAnimationSpec: a fling decay for one float
// computed by its FlingCalculator (calculator); velocityAt is getVelocityFromNanos.
package unnamed

class SplineDecaySpec(@JvmField val calculator: FlingMath) {
    fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float =
        calculator.fling(initialVelocity).velocityAt(playTimeNanos / 1_000_000L)
}
