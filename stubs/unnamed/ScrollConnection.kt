// Stand-in for Compose UI's nested-scroll dispatcher connection: the parent's connection, if any.
package unnamed

interface ScrollConnection {
    fun parentConnection(): ParentConnection?
}
