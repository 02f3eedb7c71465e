package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The server connections the service serves: each is shown while it lasts and released when it
 * closes, after which the service checks whether it can stop.
 */
class ServerConnections(
    private val scope: CoroutineScope,
    private val show: (ServerConnection) -> Unit,
    private val release: (ServerConnection) -> Unit,
    private val onIdle: () -> Unit,
) {
    val lock = Any()
    val active = LinkedHashMap<ServerConnection, ServerConnectionLease>()

    /** Serves the request's connection until it closes; the request's result completes then. */
    suspend fun serve(request: ServerConnectionLease) {
        val connection = request.connection
        synchronized(lock) { active[connection] = request }
        try {
            show(connection)
            connection.closed.first { it }
            request.result.complete()
        } catch (e: Throwable) {
            request.result.fail(e)
            throw e
        } finally {
            synchronized(lock) { active.remove(connection, request) }
            release(connection)
            onIdle()
        }
    }

    fun closeAll() {
        val connections = synchronized(lock) { active.keys.toList() }
        connections.forEach { it.release() }
    }
}
