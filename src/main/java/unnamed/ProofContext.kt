package unnamed

import android.net.DnsResolver
import android.net.Network
import android.os.Build
import android.os.CancellationSignal
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A VPN proof's context: the network (held in networkRef) its names are resolved through, not the default
 * one. A query started on it answers the callback with the address list or the DnsException; closing the
 * context ends it, and queries started after that do not start.
 */
open class ProofContext(@JvmField val networkRef: Ref<Network>) {
    private val closed = AtomicBoolean(false)

    fun isOpen(): Boolean = !closed.get()

    /** Resolves the host on the context's network (blocking). */
    fun resolve(host: String): List<InetAddress> {
        val network = networkRef.value ?: throw UnknownHostException(host)
        return network.getAllByName(host).toList()
    }

    /** Starts an asynchronous query (DnsResolver, API 29 and later); null when none can start. Closing it cancels it. */
    open fun startDnsQuery(host: String, callback: Any?): AutoCloseable? {
        val network = networkRef.value
        if (network == null || closed.get() || Build.VERSION.SDK_INT < 29) return null
        val signal = CancellationSignal()
        DnsResolver.getInstance().query(
            network, host, DnsResolver.FLAG_EMPTY, Runnable::run, signal,
            object : DnsResolver.Callback<List<InetAddress>> {
                override fun onAnswer(answer: List<InetAddress>, rcode: Int) = deliver(callback, answer)

                override fun onError(error: DnsResolver.DnsException) = deliver(callback, error)
            },
        )
        return AutoCloseable { signal.cancel() }
    }

    fun close() {
        closed.set(true)
    }

    private fun deliver(callback: Any?, result: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (callback) {
            is ResultCallback -> callback.onResult(result)
            is Function1<*, *> -> (callback as (Any?) -> Any?)(result)
        }
    }
}
