// Stand-in for the block Compose foundation's anchoredDrag runs under the mutation lock: it drags through the
// drag scope (ScaleController) with the anchors in force.
package unnamed

fun interface DragTarget {
    suspend fun drag(scope: ScaleController, anchors: AnchorLayout)
}
