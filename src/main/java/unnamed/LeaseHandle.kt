package unnamed

/** A lease on a run's network, as the other version's routing controller releases and awaits it. */
interface LeaseHandle {
    /** Releases the lease; the state it ended in. */
    suspend fun release(): Any?

    /** The state the lease settles in. */
    suspend fun awaitState(): Any?
}
