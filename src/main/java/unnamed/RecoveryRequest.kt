package unnamed

/** A pending recovery of an earlier owner's routing, bounded by its lease. */
class RecoveryRequest(@JvmField val lease: Lease) {
    /** The time a recovery may take; closing it gives the recovery up. */
    class Lease(private val timeout: Long) {
        @Volatile
        var closed = false
            private set

        fun timeoutMillis(): Long = timeout

        fun close() {
            closed = true
        }
    }
}
