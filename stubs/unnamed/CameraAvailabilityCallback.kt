// CameraAvailabilityCallback stands in for CameraX's availability callback that a callbackFlow registers (CameraX is
// not served): on any camera change it sends the camera ids again, read through the source it was built with.
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope

class CameraAvailabilityCallback private constructor(
    @JvmField val producer: ProducerScope<Any?>,
    @JvmField val source: Camera2DeviceCache?,
    @JvmField val camera: CameraManagerSource?
) : CameraManager.AvailabilityCallback() {

    constructor(source: Camera2DeviceCache, producer: ProducerScope<Any?>) : this(producer, source, null)

    constructor(producer: ProducerScope<Any?>, camera: CameraManagerSource) : this(producer, null, camera)

    private fun changed() {
        val ids = source?.d() ?: camera?.d?.cameraIdList?.toList()
        if (ids != null) {
            producer.trySend(ids)
        }
    }

    override fun onCameraAvailable(cameraId: String) = changed()

    override fun onCameraUnavailable(cameraId: String) = changed()
}
