package unnamed

/** Told each tunnel state as SuspendingEmitter (variant 5, the other version's status watch) sees it. */
interface StatusTracker {
    fun update(state: TunnelState)
}
