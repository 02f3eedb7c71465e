// Stand-in for camera-pipe-integration's UseCaseCameraImpl as its surface setup (SuspendStateTask's last kind) uses
// it: the setup state and the report of a surface that turned out invalid.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

open class SurfaceSetup {
    @JvmField val state = MutableStateFlow<Any?>(SetupState(true))
    @JvmField val invalidSurfaces = mutableListOf<SurfaceSource>()

    open fun onSurfaceInvalid(surface: SurfaceSource) {
        invalidSurfaces.add(surface)
    }
}
