/*
 * Network callback with two behaviours, chosen by kind, that tracks one network in networkHolder.
 * With kind 0 the target is a ConnectivityManager, and availability, link-property changes and
 * loss of the tracked network are reported through UnderlyingNetworkMonitor.notifyDefaultNetwork.
 * With any other kind the target is a sink, and each event publishes a handle: 0 on availability
 * or loss, and the real handle only after the capability check passes. Other callbacks fall back
 * to the base class.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final NetworkHolder networkHolder;
    public final Object target;

    public DefaultNetworkCallback(NetworkHolder networkHolder, Object obj, int i) {
        this.kind = i;
        this.networkHolder = networkHolder;
        this.target = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                network.getClass();
                // The network is recorded before notifying, so later link-property and loss
                // callbacks can compare against it.
                this.networkHolder.networkRef.set(network);
                UnderlyingNetworkMonitor.notifyDefaultNetwork((ConnectivityManager) this.target, network, this);
                return;
            default:
                network.getClass();
                this.networkHolder.networkRef.set(network);
                ((NetworkSink) ((NetworkSinkHolder) this.target)).publish(0L);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            // Only kind 1 checks capabilities; kind 0 and any other value fall to the base
            // implementation.
            case 1:
                network.getClass();
                networkCapabilities.getClass();
                if (Objects2.equal(this.networkHolder.networkRef.get(), network)) {
                    boolean z = false;
                    // All three capabilities must be present; if any one is missing, 0 is
                    // published in place of the network handle.
                    if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(15) && networkCapabilities.hasCapability(16)) {
                        z = true;
                    }
                    NetworkSinkHolder sinkHolder = (NetworkSinkHolder) this.target;
                    ((NetworkSink) sinkHolder).publish(z ? network.getNetworkHandle() : 0L);
                    return;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                network.getClass();
                linkProperties.getClass();
                // Link changes for any network other than the recorded one are ignored.
                if (Objects2.equal(this.networkHolder.networkRef.get(), network)) {
                    UnderlyingNetworkMonitor.notifyDefaultNetwork((ConnectivityManager) obj, network, this);
                    return;
                }
                return;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                network.getClass();
                // The loss is acted on only when releaseNetwork returns true; otherwise the
                // callback does nothing.
                if (this.networkHolder.releaseNetwork(network)) {
                    // Passes null as the network, reporting that the default network is gone.
                    UnderlyingNetworkMonitor.notifyDefaultNetwork((ConnectivityManager) this.target, null, this);
                    return;
                }
                return;
            default:
                network.getClass();
                if (this.networkHolder.releaseNetwork(network)) {
                    ((NetworkSink) ((NetworkSinkHolder) this.target)).publish(0L);
                    return;
                }
                return;
        }
    }
}
