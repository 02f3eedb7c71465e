// Stand-in for camera-pipe-integration's UseCaseSurfaceManager as the surface setup (SuspendStateTask's last kind)
// uses it: its lock, the surfaces by source, the tracker of configured streams, waiting for the sources' surfaces
// (each source's surface within the timeout) and the change notification.
package unnamed

import android.view.Surface
import kotlinx.coroutines.withTimeout

open class SurfaceManager {
    @JvmField val lock = Any()
    @JvmField var surfaceMap: Map<Surface, SurfaceSource> = emptyMap()
    @JvmField val tracker = Tracker()
    @JvmField var changes = 0

    class Tracker {
        @JvmField val registered = HashMap<Int, SurfaceSource>()

        fun register(streamId: Int, source: SurfaceSource, graph: SurfaceGraph) {
            registered[streamId] = source
        }
    }

    companion object {
        @JvmStatic
        suspend fun awaitSurfaces(manager: SurfaceManager, sources: List<SurfaceSource>, timeoutMillis: Long): Any =
            withTimeout(timeoutMillis) { sources.map { it.surface() } }

        @JvmStatic
        fun notifyChanged(manager: SurfaceManager) {
            manager.changes++
        }
    }
}
