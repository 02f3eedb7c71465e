// GraphSession stands in for a CameraX camera-pipe CameraGraph.Session (CoroutineLambda's last kind, the torch,
// which nothing here builds).
package unnamed

interface GraphSession : AutoCloseable {
    fun enableTorch(): Any?
}
