/*
 * Picks one network for physical traffic. The active network is checked first, then every network
 * the system lists. The first one that has internet, is not a VPN and is validated is returned, or
 * null if none qualifies.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** The physical networks: validated internet that is no VPN, the default one first. */
object PhysicalNetworks {
    @JvmStatic
    fun validated(connectivity: ConnectivityManager): Network? {
        // The active network is also in allNetworks, so it may be checked twice; listing it first
        // makes it win whenever it qualifies.
        val candidates = listOfNotNull(connectivity.activeNetwork) + connectivity.allNetworks.toList()
        return candidates.firstOrNull { network ->
            val capabilities = connectivity.getNetworkCapabilities(network) ?: return@firstOrNull false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    }
}
