// Stand-in for Material 3's sheet animation (animateTo(target, velocity) through the anchored drag scope): the
// stand-in has no animation clock, so the offset moves to the target anchor at once (velocity 0), and the sheet's
// deferred is completed when it is there.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class SheetAnimation(
    @JvmField val state: ModalSheetState,
    @JvmField val velocity: Float,
    @JvmField val deferred: Job,
    completion: Continuation<*>?,
) : AnchorDragBlock {
    override suspend fun drag(scope: ScaleController, anchors: AnchorLayout, target: Any?) {
        val position = anchors.positionOf(target)
        if (!position.isNaN()) {
            ScaleController.setScale(scope, position)
        }
        (deferred as? CompletableJob)?.complete()
    }
}
