package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

/**
 * The path monitor's network callbacks: kind 0 watches every non-VPN network, whose changes can move
 * the local prefixes; kind 1 follows the requested physical network, the peer's path.
 */
public final class PeerNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ManagedPeerPathMonitor monitor;
    public final int kind;

    public PeerNetworkCallback(ManagedPeerPathMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        if (this.kind == 1) {
            this.monitor.pathController.pathAvailable(network);
        } else {
            this.monitor.pathController.networksChanged();
        }
    }

    @Override
    public void onLost(Network network) {
        if (this.kind == 1) {
            this.monitor.pathController.pathLost(network);
        } else {
            this.monitor.pathController.networksChanged();
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (this.kind == 0) {
            this.monitor.pathController.networksChanged();
        }
    }
}
