package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/** The transfer failed below HTTP; the view model picks its message by the kind's ordinal. */
data class TransportProblem(val kind: Kind) {
    /** In the order of the view model's messages: keep it. */
    enum class Kind { TIMEOUT, DNS, REFUSED, TLS, CONNECTION_LOST, OTHER }

    companion object {
        /** The kind of an I/O failure, from its class. */
        @JvmStatic
        fun of(error: IOException): TransportProblem = TransportProblem(
            when (error) {
                is SocketTimeoutException -> Kind.TIMEOUT
                is UnknownHostException -> Kind.DNS
                is ConnectException -> Kind.REFUSED
                is SSLException -> Kind.TLS
                is InterruptedIOException -> if (error.message == "timeout") Kind.TIMEOUT else Kind.OTHER
                is java.io.EOFException, is java.net.SocketException -> Kind.CONNECTION_LOST
                else -> Kind.OTHER
            }
        )
    }
}
