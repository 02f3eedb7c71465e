package unnamed

import android.net.ConnectivityManager
import java.util.concurrent.atomic.AtomicBoolean

/** The platform's default-network watch for one engine listener; stop() ends it once. */
class NativeMonitorLifetime(
    private val connectivity: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
) {
    val stopped = AtomicBoolean(false)

    fun stop() {
        if (stopped.compareAndSet(false, true)) {
            try {
                connectivity.unregisterNetworkCallback(callback)
            } catch (e: IllegalArgumentException) {
                // already unregistered
            }
        }
    }
}
