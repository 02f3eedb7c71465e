// CameraPresenceCallback stands in for CameraX's availability callback of the camera-presence flow (CameraX is not served): every
// camera change is sent to the producer as a signal.
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope

class CameraPresenceCallback(@JvmField val producer: ProducerScope<Any?>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        producer.trySend(Unit)
    }

    override fun onCameraUnavailable(cameraId: String) {
        producer.trySend(Unit)
    }
}
