package unnamed;

import android.net.Network;

/** One network as the underlying-network monitor lists it, with the capabilities it is picked by. */
public final class NetworkEntry {
    public final Network network;
    public final boolean hasInternet;
    public final boolean notVpn;
    public final boolean validated;

    public NetworkEntry(Network network, boolean hasInternet, boolean notVpn, boolean validated) {
        this.network = network;
        this.hasInternet = hasInternet;
        this.notVpn = notVpn;
        this.validated = validated;
    }
}
