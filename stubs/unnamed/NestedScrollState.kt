// Stand-in for Compose foundation's ScrollableState as the scrolling logic (FlingScroller) uses it: whether it can
// scroll either way, and scroll(priority, block), which runs the block with the state's scroll scope.
package unnamed

interface NestedScrollState {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    suspend fun scroll(mode: AnimationMode, block: Dispatcher2)
}
