package unnamed

import android.content.Context
import android.content.Intent
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * The app's server connection, held for the whole process (the service reads it from the
 * application): the session the service serves, its retry, and the stop the service's
 * notification asks for.
 */
class ConnectionController(
    private val context: Context,
    private val pending: Lazy<PendingServerConnections>,
    scope: CoroutineScope,
) {
    /** The server connection in use; the service stops it by the connection's id. */
    val activeSession = AtomicReference<ServerConnectionLease?>(null)

    /** A retry asks the service to serve the active session's connection again. */
    val retry = ConnectionRetry(scope) { reconnect() }

    /** Ends the active session's connection; the service then drops its notification. */
    fun disconnect() {
        activeSession.get()?.connection?.release()
    }

    fun clearSession() {
        activeSession.set(null)
    }

    /** A retry waiting for its next attempt runs when the device wakes. */
    fun onDeviceAwake() {
        if (!retry.isRunning() && retry.state == RetryState.Waiting) {
            retry.start()
        }
    }

    /** Registers a fresh request for the session's connection and waits while the service serves it. */
    private suspend fun reconnect() {
        val session = activeSession.get() ?: throw IllegalStateException("no server connection to retry")
        val id = session.connection.id
        val request = ServerConnectionLease(ServerConnection(id), session.gate)
        activeSession.set(request)
        val registry = pending.value
        synchronized(registry.lock) { registry.entries[id] = request }
        context.startForegroundService(
            Intent(context, LanbeMexService::class.java)
                .setAction("com.lanbemex.vpn.PREPARE_CONNECTION")
                .putExtra("server_connection", id),
        )
        request.result.outcome.await()
    }
}
