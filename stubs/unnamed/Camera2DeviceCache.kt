// Camera2DeviceCache stands in for camera-pipe's camera id cache (Camera2DeviceCache; camera-pipe is not served): a gives the
// CameraManager, b the camera threads (typed Any? until their class is written), g the ids read last (under f).
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.SendChannel

class Camera2DeviceCache(@JvmField val a: InjectProvider, @JvmField val b: CameraThreads) {
    @JvmField
    val f = Any()

    @JvmField
    var g: List<String>? = null

    /** Reads the camera ids from the CameraManager and keeps them in g; null when the camera service fails. */
    fun d(): List<String>? {
        val ids = try {
            (a.get() as CameraManager).cameraIdList.toList()
        } catch (e: CameraAccessException) {
            return null
        }
        synchronized(f) { g = ids }
        return ids
    }

    companion object {
        /** Sends the ids to the camera id flow's producer. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun e(producer: Any?, ids: Any?) {
            (producer as SendChannel<Any?>).trySend(ids)
        }
    }
}
