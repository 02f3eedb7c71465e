/*
 * Animates the sheet's drag offset from its current value (read as 0 while still NaN) to the
 * layout position of the given drag state. It does nothing when that position is NaN, and passes
 * progress to a RangeUpdater seeded with the start value.
 */
package unnamed

class ChartAnimator(
    private val controller: ModalSheetState,
    private val delta: Float,
    private val onFinished: MotionSpec,
) {
    suspend operator fun invoke(
        animationSpec: ScaleController,
        valueRange: AnchorLayout,
        scrollState: DragState,
    ) {
        val target = valueRange.positionOf(scrollState)
        if (!target.isNaN()) {
            val start = FloatHolder()
            val current = controller.anchoredDraggableState.offsetState as FloatCell
            val initial = if (current.floatValue().isNaN()) 0.0f else current.floatValue()
            start.value = initial
            val updater = RangeUpdater(animationSpec, start, 1)
            CoroutineContextFactory.animate(initial, target, delta, onFinished, updater)
        }
    }
}
