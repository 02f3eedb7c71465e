package unnamed;

import android.net.ConnectivityManager;

import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Where the running VPN service registers itself, weakly, so the app's control-plane sockets can
 * be routed through it while it lives; the container makes one per process.
 */
public final class ServiceRegistry {
    public final ConnectivityManager connectivityManager;
    /** The live service; a destroyed one is never kept alive by this reference. */
    public final AtomicReference<WeakReference<LanbeMexService>> service = new AtomicReference<>(null);
    /** Whether the tunnel is up or still starting: the route is handed out only then. */
    public final ConnectionLifecycle lifecycle = new ConnectionLifecycle();

    public ServiceRegistry(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** Clears the registration only while it is still this service's, so a newer service stays. */
    public final void unregister(LanbeMexService owner) {
        WeakReference<LanbeMexService> current = service.get();
        if (current != null && current.get() == owner) {
            service.compareAndSet(current, null);
        }
    }
}
