package unnamed

import android.net.ConnectivityManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The platform's default-network watch for one engine listener (UnderlyingNetworkMonitor's session
 * handle); stop() ends it once: the callback is unregistered and the update thread shut down.
 */
class NativeMonitorLifetime(
    private val connectivity: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    private val updates: ExecutorService? = null,
) {
    @JvmField val stopped = AtomicBoolean(false)

    fun stop() {
        if (stopped.compareAndSet(false, true)) {
            try {
                connectivity.unregisterNetworkCallback(callback)
            } catch (e: IllegalArgumentException) {
                // already unregistered
            } finally {
                updates?.shutdown()
            }
        }
    }
}
