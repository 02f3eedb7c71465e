package unnamed;

import android.net.ConnectivityManager;

/** Follows the device's network through the system's connectivity service (AppDataTask kind 1). */
public final class ConnectivityMonitor {
    public final ConnectivityManager manager;

    public ConnectivityMonitor(ConnectivityManager manager) {
        this.manager = manager;
    }
}
