package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A connection whose release is awaited (CoroutineLambda kind 2, which nothing here builds): connection.current
 * is its entry (ConnectionEntry), connection.closed whether its owner closed.
 */
class ConnectionHolder(@JvmField val connection: Connection) {
    class Connection {
        @JvmField val current = AtomicReference<Any?>(null)
        @JvmField val closed = AtomicBoolean(false)
    }
}
