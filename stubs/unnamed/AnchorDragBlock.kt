// Stand-in for the block of Compose foundation's anchoredDrag(targetValue): it drags through the drag scope
// (ScaleController) towards the target with the anchors in force.
package unnamed

fun interface AnchorDragBlock {
    suspend fun drag(scope: ScaleController, anchors: AnchorLayout, target: Any?)
}
