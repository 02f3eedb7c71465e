package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A one-shot gate: completing it (the probe group is fully measured) or closing it (the socket's
 * owner cancelled, the server stopped) opens it, and every waiter on [await] goes on.
 */
class ChannelGate : ConfigMarker {
    private val opened = CompletableDeferred<Unit>()

    fun complete(value: Unit): Boolean = opened.complete(value)

    fun close(): Boolean = opened.complete(Unit)

    suspend fun await() = opened.await()
}
