package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The other version's routing capture controller (DispatchTask kind 11, QueryCallback kind 11): the lease table,
 * the evidence retained per engine generation, whether it was cancelled, and the link properties of an interface.
 * Nothing in this version builds one: the plain type those lines need.
 */
public final class Controller {
    public final LeaseAdapter adapter = new LeaseAdapter();
    public final Consumer probe;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ConnectivityManager connectivity;

    public Controller(Consumer probe, ConnectivityManager connectivity) {
        this.probe = probe;
        this.connectivity = connectivity;
    }

    /** The link properties of the network whose interface has this name; null when none has. */
    public LinkProperties i(String iface) {
        for (Network network : connectivity.getAllNetworks()) {
            LinkProperties properties = connectivity.getLinkProperties(network);
            if (properties != null && iface.equals(properties.getInterfaceName())) {
                return properties;
            }
        }
        return null;
    }
}
