// Stand-in for camera-pipe's CameraGraph as the surface setup configures it: a surface per stream.
package unnamed

import android.view.Surface

open class SurfaceGraph {
    @JvmField val surfaces = HashMap<Int, Surface?>()

    open fun configure(streamId: Int, surface: Surface?) {
        surfaces[streamId] = surface
    }
}
