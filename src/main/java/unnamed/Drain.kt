package unnamed

/** A queued cleanup: await() suspends until it ran and answers whether it finished the run. */
interface Drain {
    suspend fun await(): Boolean
}
