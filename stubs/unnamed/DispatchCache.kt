// Stand-in for camera-pipe-integration's StillCaptureRequestControl as SuspendStateTask (kinds 9 and 10) uses it:
// the camera in use, the mutex guarding the queue, the pending requests, and submit (which hands the pending
// requests to a camera and answers the submission).
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.sync.Mutex

class DispatchCache {
    @JvmField var camera: CaptureCamera? = null
    @JvmField val mutex: Mutex = Mutex()
    @JvmField val pending = ConcurrentLinkedQueue<Any?>()

    companion object {
        @JvmStatic
        fun submit(cache: DispatchCache, request: CaptureRequest?, camera: CaptureCamera): Any = SubmitResult()
    }
}
