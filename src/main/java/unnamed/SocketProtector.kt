package unnamed

import android.net.VpnService

/** Binds and protects the engine's sockets onto a path of its own instead of the service's. */
interface SocketProtector {
    val socketBinder: SocketBinder
    val vpnService: VpnService

    /** Throws once the protector is closed. */
    fun checkOpen()

    fun interface SocketBinder {
        fun bindSocket(fd: Int)
    }
}
