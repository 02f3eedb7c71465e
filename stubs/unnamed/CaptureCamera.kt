// Stand-in for camera-pipe-integration's UseCaseCamera as StillCaptureRequestControl (SuspendStateTask kinds 9 and
// 10) waits for it: whether it became ready for requests. The stand-in camera never opens.
package unnamed

open class CaptureCamera {
    open suspend fun awaitReady(): Boolean = false
}
