// Stand-in for WorkManager's SharedNetworkCallback: the listeners of one shared network callback, under its lock.
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SharedNetworkRegistry {
    public static final Object lock = new Object();
    public static final Map<Object, Object> listeners = new LinkedHashMap<>();
    public static ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
    public static NetworkRequest networkRequest;
    public static Object lastState;
    public static boolean registered;

    private SharedNetworkRegistry() {}
}
