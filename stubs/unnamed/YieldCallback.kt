// Stand-in for the locked work of Compose foundation's anchoredDrag (kind 2): runs the drag block with the
// anchored state's drag scope and anchors.
package unnamed

import kotlin.coroutines.Continuation

class YieldCallback(
    @JvmField val state: OffsetState,
    @JvmField val drag: DragTarget,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        drag.drag(state.dragScope as ScaleController, state.getLayoutInfo())
        return Unit
    }
}
