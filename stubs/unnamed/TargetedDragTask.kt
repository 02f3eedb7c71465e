// Stand-in for the locked work of Compose foundation's anchoredDrag(targetValue) (kind 2): the target becomes the
// current key, then the block drags towards it with the anchored state's drag scope and anchors.
package unnamed

import kotlin.coroutines.Continuation

class TargetedDragTask(
    @JvmField val state: OffsetState,
    @JvmField val target: Any,
    @JvmField val block: AnchorDragBlock,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        state.setCurrentKey(target)
        block.drag(state.dragScope as ScaleController, state.getLayoutInfo(), target)
        return Unit
    }
}
