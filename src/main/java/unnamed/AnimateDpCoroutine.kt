/*
 * Moves an elevation animatable to targetDp, either animating with a spec chosen from the
 * interaction or snapping straight there. If targetValue is set, the spec comes from that
 * interaction; if not, it comes from the interaction that the current elevation implies.
 */
package unnamed

class AnimateDpCoroutine(
    val animatable: ElevationAnimatable,
    val targetDp: Float,
    val animate: Boolean,
    val spec: ElevationValues,
    val targetValue: UserInteraction?
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        var animationSpec: ElevationSpec? = null
        // Returns at once when the target is already targetDp, so repeat calls start no animation.
        if (DpValue.areEqual((this.animatable.targetState.value as DpValue).value, this.targetDp)) {
            return
        }
        if (this.animate) {
            val currentDp = (this.animatable.targetState.value as DpValue).value
            // Infer the interaction the current elevation belongs to.
            val currentSpecStart: Any? = when {
                DpValue.areEqual(currentDp, 0.0f) -> PressEvent(0L)
                DpValue.areEqual(currentDp, this.spec.hovered) -> HoverEvent()
                DpValue.areEqual(currentDp, 0.0f) -> FocusEvent()
                else -> null
            }
            val spring = ElevationSpecs.springSpec
            val releaseSpec = ElevationSpecs.releaseSpec
            val currentSpecType = this.targetValue
            // Press, drag, hover and focus all use releaseSpec. Any other interaction type leaves
            // the spec null, which snaps.
            if (currentSpecType != null) {
                if (currentSpecType is PressEvent || currentSpecType is DragEvent || currentSpecType is HoverEvent || currentSpecType is FocusEvent) {
                    animationSpec = releaseSpec
                }
            } else if (currentSpecStart != null) {
                if ((currentSpecStart is PressEvent) || (currentSpecStart is DragEvent)) {
                    animationSpec = spring
                } else if (currentSpecStart is HoverEvent) {
                    animationSpec = ElevationSpecs.hoverSpec
                } else if (currentSpecStart is FocusEvent) {
                    animationSpec = spring
                }
            }

            // Any case with no spec, including a current elevation that matches nothing, jumps
            // straight to the target.
            if (animationSpec != null) {
                this.animatable.animateTo(DpValue(this.targetDp), animationSpec)
            } else {
                this.animatable.snapTo(DpValue(this.targetDp))
            }
        } else {
            this.animatable.snapTo(DpValue(this.targetDp))
        }
    }
}
