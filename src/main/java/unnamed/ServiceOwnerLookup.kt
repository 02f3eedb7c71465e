/*
 * Finds which app owns a connection through the VPN service's ConnectivityManager and
 * PackageManager; isCurrent defers to the supplied function.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Build
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.net.InetSocketAddress

/** Looks connection owners up through the VPN service's system services. */
class ServiceOwnerLookup(
    private val service: LanbeMexService,
    private val isCurrentWithTun: () -> Boolean,
) : OwnerLookupSource {
    override fun connectionOwnerUid(protocol: Int, source: InetSocketAddress, destination: InetSocketAddress): Int {
        // getConnectionOwnerUid needs API 29. Before that, or without a ConnectivityManager, this
        // returns -1, Android's invalid uid.
        if (Build.VERSION.SDK_INT < 29) return -1
        val connectivity = service.getSystemService(ConnectivityManager::class.java) ?: return -1
        return connectivity.getConnectionOwnerUid(protocol, source, destination)
    }

    /**
     * A uid with no packages yields an empty list instead of null.
     */
    override fun packagesForUid(uid: Int): List<String> =
        service.packageManager.getPackagesForUid(uid)?.toList() ?: emptyList()

    override fun isCurrent(): Boolean = isCurrentWithTun()
}
