// Stand-in for androidx.core's ConnectivityManagerCompat active-network lookup: the platform's
// active network, null when there is none.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkLookup {
    private NetworkLookup() {}

    public static Network activeNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}
