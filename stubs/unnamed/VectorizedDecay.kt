// VectorizedDecay stands in for Compose animation's VectorizedFloatDecaySpec: the float decay (decay) applied to each
// component, with the target, velocity and value vectors it keeps for reuse; velocityAt is getVelocityFromNanos.
package unnamed

class VectorizedDecay(@JvmField val decay: SplineDecaySpec) {
    @JvmField var targetVector: MotionVector? = null
    @JvmField var velocityVector: MotionVector? = null
    @JvmField var valueVector: MotionVector? = null

    fun velocityAt(playTimeNanos: Long, initialValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        val out = velocityVector ?: initialValue.newVector().also { velocityVector = it }
        for (i in 0 until out.size()) {
            out.set(i, decay.velocityAt(playTimeNanos, initialVelocity.get(i)))
        }
        return out
    }
}
