package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Sends a stop for session's tunnel and waits, up to timeoutMs in all, until it was handed on and
 * the transport is down (not up, starting or stopping). True when both came in time.
 */
suspend fun sendAndAwait(
    transport: StateFlow<TunnelState>,
    send: suspend (Any) -> Unit,
    timeoutMs: Long,
    session: ProxySession,
    active: Boolean
): Any = withTimeoutOrNull(timeoutMs) {
    val stop = StopCommand(session, active)
    send(stop)
    stop.done.await()
    transport.first { it != TunnelUp && it != TunnelStarting && it != TunnelStopping }
    true
} ?: false
