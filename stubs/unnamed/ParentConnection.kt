// Stand-in for Compose UI's NestedScrollConnection as the scrolling logic offers a scroll to the parent: what the
// parent consumes before (preScroll) and after (postScroll), as packed offsets.
package unnamed

interface ParentConnection {
    fun preScroll(source: Int, available: Long): Long

    fun postScroll(source: Int, consumed: Long, available: Long): Long
}
