package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.lanbemex.vpn.tunnel.LanbeMexService

/**
 * Follows the physical network the service requested: each change records it and moves the
 * physical epoch on, so recovery paths captured on the old network fail their check.
 */
class PhysicalNetworkCallback(private val service: LanbeMexService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (service.physicalNetwork.current.getAndSet(network) != network) {
            service.physicalNetworkChanged()
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        if (service.physicalNetwork.current.get() == network &&
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            service.physicalNetworkChanged()
        }
    }

    override fun onLost(network: Network) {
        if (service.physicalNetwork.current.compareAndSet(network, null)) {
            service.physicalNetworkChanged()
        }
    }
}
