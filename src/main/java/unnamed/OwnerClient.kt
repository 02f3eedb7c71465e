package unnamed

/** The client that owns a session gate; a missing lease is only reported while it is connected. */
fun interface OwnerClient {
    fun isConnected(): Boolean
}
