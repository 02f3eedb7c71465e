// Stand-in for CameraX's DeferrableSurface as camera-pipe-integration's surface setup (SuspendStateTask's last kind)
// waits for it: the surface it will provide.
package unnamed

import android.view.Surface

open class SurfaceSource {
    open suspend fun surface(): Surface? = null
}
