// Stand-in for a library network callback unregistered by TaskAction kind 22.
package unnamed;

import android.net.ConnectivityManager;

public class RouteNetworkCallback extends ConnectivityManager.NetworkCallback {
}
