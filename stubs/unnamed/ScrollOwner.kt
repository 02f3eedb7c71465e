// Stand-in for Compose UI's NestedScrollDispatcher as the scrolling logic uses it: the connection to the parent
// (null while the node is detached).
package unnamed

interface ScrollOwner {
    val connection: ScrollConnection?
}
