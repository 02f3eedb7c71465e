package unnamed

/** Holds a platform callback in flight for an owner; close() lets it go. */
fun interface CallbackLease : AutoCloseable {
    override fun close()
}
