// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException: the surface that was closed before it was
// provided.
package unnamed

class SurfaceClosedException(message: String?, @JvmField val surface: SurfaceSource?) : Exception(message)
