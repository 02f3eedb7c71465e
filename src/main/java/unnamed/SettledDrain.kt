package unnamed

/** The drain of a stop that had nothing to clean up. */
object SettledDrain : Drain {
    override suspend fun await(): Boolean = true
}
