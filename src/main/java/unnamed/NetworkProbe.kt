package unnamed

import android.net.ConnectivityManager

/** Lists the device's local addresses (masked) over the connectivity manager, for diagnostics. */
class NetworkProbe(@JvmField val connectivityManager: ConnectivityManager)
