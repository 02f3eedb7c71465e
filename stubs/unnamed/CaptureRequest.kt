// Stand-in for a still-capture request camera-pipe-integration's StillCaptureRequestControl queues until a camera
// takes it (SuspendStateTask kinds 9 and 10).
package unnamed

open class CaptureRequest
