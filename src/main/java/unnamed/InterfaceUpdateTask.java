/*
 * Reports the current default network's interface to the listener held in
 * UnderlyingNetworkMonitor. The task carries a callback, a network and a ConnectivityManager. When
 * run, it resolves the interface name, its index and whether the network is metered, then calls
 * updateDefaultInterface. A task whose callback is no longer the one in callbackRef does nothing,
 * and so does one run with no listener set.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.NetworkInterface;
import java.util.concurrent.atomic.AtomicReference;

import soldaren.InterfaceUpdateListener;

/**
 * A task the default-interface monitor runs off the network callback's thread; kind 6 reports the
 * default network's interface to the engine's listener (DispatchTask is another class).
 */
public final class InterfaceUpdateTask implements Runnable {
    /**
     * run casts first, second and third to DefaultNetworkCallback, Network and
     * ConnectivityManager, so a task built with other types throws ClassCastException when run.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The switch in run has only a default branch, so every kind runs the same body.
     */
    public final int kind;

    public InterfaceUpdateTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                DefaultNetworkCallback callback = (DefaultNetworkCallback) this.first;
                Network network = (Network) this.second;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.third;
                InterfaceUpdateListener listener = UnderlyingNetworkMonitor.updateListener;
                // A callback replaced or cleared since the update was queued speaks for no one.
                if (((AtomicReference) UnderlyingNetworkMonitor.callbackRef.ref).get() != callback || listener == null) {
                    return;
                }
                // A null network means there is no default network. The listener gets an empty
                // name, index -1 and both flags false.
                if (network == null) {
                    listener.updateDefaultInterface("", -1, false, false);
                    return;
                }
                // Missing link properties or a missing interface name report nothing at all,
                // unlike the null-network case.
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                String name = linkProperties != null ? linkProperties.getInterfaceName() : null;
                if (name == null) {
                    return;
                }
                // -1 marks an unknown index, the same value the null-network case reports.
                int index = -1;
                try {
                    // getByName returns null for an unknown name and can throw SocketException. In
                    // both cases the index stays -1.
                    NetworkInterface networkInterface = NetworkInterface.getByName(name);
                    if (networkInterface != null) {
                        index = networkInterface.getIndex();
                    }
                } catch (Exception e) {
                    // the index stays unknown
                }
                // Null capabilities count as not expensive.
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // a metered network is the expensive one
                boolean expensive = capabilities != null && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                // The fourth argument is always false on this path.
                listener.updateDefaultInterface(name, index, expensive, false);
            }
        }
    }
}
