package unnamed

import kotlinx.coroutines.channels.Channel

/** A conflated channel of events that a non-suspending caller sends on (the latest one is kept). */
class EventChannel {
    @JvmField val channel = Channel<Any?>(Channel.CONFLATED)

    fun send(event: Any?) {
        channel.trySend(event)
    }
}
