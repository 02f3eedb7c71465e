// Stand-in for the per-frame callback Compose's animate(initial, target, velocity, spec, block) calls with the
// current value and velocity: a merged lambda class (target converter, animator, scope, kind).
package unnamed

class CallbackGroup(
    @JvmField val target: AnimationTarget,
    @JvmField val animator: Animator,
    @JvmField val scope: AnimationScope,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    @JvmField
    var value: Float = 0.0f

    override fun invoke(value: Float, velocity: Float) {
        this.value = value
    }
}
