// Stand-in for Compose foundation's FlingBehavior as the scrolling logic (FlingScroller) uses it: whether a fling
// is running, and performFling, which settles with what velocity is left.
package unnamed

interface FlingBehaviorImpl {
    fun isAnimating(): Boolean

    suspend fun performFling(velocity: Long, settle: SettleBlock)
}
