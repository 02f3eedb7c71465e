package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's server connection, held for the whole process (the service reads it from the
 * application): the session the service serves, its retry, and the stop the service's
 * notification asks for.
 */
class ConnectionController(
    private val context: Context,
    private val pending: Lazy<PendingServerConnections>,
    private val scope: CoroutineScope,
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

    /**
     * Opens a server connection for the profile on the API and has the service serve it under its
     * own notification: it is renewed from its renew_after on while it lasts, and closed on the API
     * once it ended (the notification's Stop).
     */
    fun open(api: ApiService, accessToken: String, profileId: String): Job = scope.launch {
        var lease = try {
            api.openConnection(accessToken, profileId)
        } catch (e: Exception) {
            // refused (no quota, unknown profile) or out of reach: no connection is served
            logThrowable(Log.WARN, "server connection not opened", e)
            return@launch
        }
        val owner = Any()
        val runner = ServerConnectionLease.Runner().also { it.owner = owner }
        val request = ServerConnectionLease(ServerConnection(lease.id), ServerConnectionLease.Gate(runner, owner))
        val renewal = launch {
            // a lease that can no longer be renewed runs out, and its connection with it
            while (runCatching {
                    delay(Duration.between(Instant.now(), Instant.parse(lease.renewAfter ?: lease.expiresAt)).toMillis())
                    lease = api.renewConnection(accessToken, lease.id)
                }.isSuccess
            ) {}
            request.connection.release()
        }
        try {
            serve(request)
        } finally {
            renewal.cancel()
            withContext(NonCancellable) { runCatching { api.closeConnection(accessToken, lease.id) } }
        }
    }

    /** Registers a fresh request for the session's connection and waits while the service serves it. */
    private suspend fun reconnect() {
        val session = activeSession.get() ?: throw IllegalStateException("no server connection to retry")
        serve(ServerConnectionLease(ServerConnection(session.connection.id), session.gate))
    }

    /** Makes the request the active session, registers it and waits while the service serves it. */
    private suspend fun serve(request: ServerConnectionLease) {
        val id = request.connection.id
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
