package unnamed

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import com.lanbemex.vpn.tunnel.LanbeMexService

/**
 * Follows the physical network the service requested (NetworkCallbackAdapter kind 3): each change
 * moves the physical epoch on, so recovery paths captured on the old network fail their check, and
 * the network found becomes the VPN's only underlying network. Only the callback the service holds
 * acts; a superseded one is ignored.
 */
class PhysicalNetworkCallback(private val service: LanbeMexService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (service.physicalNetworkCallback !== this) return
        service.physicalNetworkChanged()
        // recorded before it becomes the sole underlying network
        service.physicalNetwork.current.set(network)
        service.setUnderlyingNetworks(arrayOf(network))
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        if (service.physicalNetworkCallback === this && service.physicalNetwork.current.get() == network) {
            service.physicalNetworkChanged()
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        if (service.physicalNetworkCallback === this && service.physicalNetwork.current.get() == network) {
            service.physicalNetworkChanged()
        }
    }

    override fun onLost(network: Network) {
        if (service.physicalNetworkCallback === this && service.physicalNetwork.current.get() == network) {
            service.physicalNetworkChanged()
            // an empty array, unlike null, says the VPN has no underlying network; the record stays
            service.setUnderlyingNetworks(arrayOf())
        }
    }
}
