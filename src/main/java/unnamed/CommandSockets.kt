package unnamed

import java.io.Closeable
import java.io.IOException

/** The engine's command socket address; one owner at a time holds it. */
const val commandSocketAddress = "myway-command"

/**
 * Claims the command socket for a tunnel run through NativeSocketGuard: a latency probe holding it
 * is cancelled and awaited, anything else keeps it and the claim fails. close() gives it back.
 */
fun openCommandSocket(address: String): Closeable {
    val guard = NativeSocketGuard.INSTANCE
    val lease = NativeSocketGuard.acquire(guard) ?: throw IOException("command socket $address is still owned")
    return Closeable { guard.release(lease) }
}
