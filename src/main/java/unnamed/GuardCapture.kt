package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** The physical network in use while the routing guard holds; the apply is tied to it. */
class GuardCapture(private val connectivity: ConnectivityManager, private val active: () -> Boolean) {
    fun physicalNetwork(): Network? = if (active()) connectivity.activeNetwork else null
}
