package unnamed

/**
 * The route a home request holds through the tunnel. A recovery request takes over the id of the
 * route it recovers, so the engine can tell the two apart by identity but match them by id.
 */
class RequestRoute(@JvmField val id: String) {
    @Volatile
    @JvmField
    var timer: RouteTimer? = null

    @Volatile
    @JvmField
    var released: Boolean = false

    fun release() {
        released = true
        timer = null
    }
}
