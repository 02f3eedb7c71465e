package unnamed

import java.io.Closeable
import java.io.IOException

/** The engine's command socket address; one run at a time may hold it. */
const val commandSocketAddress = "myway-command"

private val heldSockets = HashSet<String>()

fun openCommandSocket(address: String): Closeable {
    synchronized(heldSockets) {
        if (!heldSockets.add(address)) throw IOException("command socket $address is in use")
    }
    var closed = false
    return Closeable {
        synchronized(heldSockets) {
            if (!closed) {
                closed = true
                heldSockets.remove(address)
            }
        }
    }
}
