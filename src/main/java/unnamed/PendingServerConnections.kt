package unnamed

/** Server connection requests by id, waiting for the service's PREPARE_CONNECTION. */
class PendingServerConnections {
    val lock = Any()
    val entries = HashMap<String, ServerConnectionLease>()
}
