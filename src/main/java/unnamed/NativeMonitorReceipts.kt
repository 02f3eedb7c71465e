/*
 * Keeps one ConnectivityManager default-network callback per engine listener in a concurrent map
 * and relays the default network's interface name, index and metered flag to that listener. start
 * registers the callback and stores its NativeMonitorLifetime, stopping any monitor the listener
 * already had. close removes and stops it, and captureOwnedReceipt returns the stored lifetime
 * without removing it.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import java.net.NetworkInterface
import java.util.concurrent.ConcurrentHashMap
import soldaren.InterfaceUpdateListener

/**
 * The platform's default-interface monitors, one per engine listener: each follows the default
 * network and reports its interface to the engine; the receipt of a listener is its monitor.
 */
object NativeMonitorReceipts {
    private val monitors = ConcurrentHashMap<InterfaceUpdateListener, NativeMonitorLifetime>()

    @JvmStatic
    fun start(context: Context, listener: InterfaceUpdateListener) {
        // If the system service is null, start throws IllegalStateException before anything is
        // registered.
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: error("connectivity service unavailable")
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                report(connectivity, network, listener)
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                report(connectivity, network, listener)
            }

            override fun onLost(network: Network) {
                listener.updateDefaultInterface("", -1, false, false)
            }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        // put returns the lifetime it replaced, and stopping that one unregisters the older
        // callback, so a listener started twice keeps only one.
        monitors.put(listener, NativeMonitorLifetime(connectivity, callback))?.stop()
    }

    private fun report(connectivity: ConnectivityManager, network: Network, listener: InterfaceUpdateListener) {
        // A network without link properties or an interface name is not reported.
        val name = connectivity.getLinkProperties(network)?.interfaceName ?: return
        val capabilities = connectivity.getNetworkCapabilities(network)
        val index = try {
            // The index falls back to -1 when no interface has that name or the lookup throws.
            NetworkInterface.getByName(name)?.index ?: -1
        } catch (e: Exception) {
            -1
        }
        val expensive = capabilities != null && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        listener.updateDefaultInterface(name, index, expensive, false)
    }

    @JvmStatic
    fun close(listener: InterfaceUpdateListener) {
        monitors.remove(listener)?.stop()
    }

    /** The monitor the platform runs for this listener, so the run can stop it at teardown. */
    @JvmStatic
    fun captureOwnedReceipt(listener: InterfaceUpdateListener): NativeMonitorLifetime? = monitors[listener]
}
