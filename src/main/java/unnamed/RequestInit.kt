package unnamed

/**
 * Run under the new request's guard: makes request the current one (the previous one is retired)
 * and tells onCreated. The location, when given, becomes the selection's location.
 */
class RequestInit(
    @JvmField val owner: ConnectionManager,
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val location: LocationTarget?,
    @JvmField val origin: RequestOrigin?,
    @JvmField val token: VpnSession,
    @JvmField val onCreated: ManagerCallback?
) : () -> Any? {
    override fun invoke(): Any? {
        val previous = owner.currentRequest.getAndSet(request)
        if (previous != null && previous !== request) {
            synchronized(previous.lock) {
                previous.retired = true
            }
        }
        if (location != null) {
            owner.syncRepository.selectLocation(location)
        }
        onCreated?.invoke(request)
        return request
    }
}
