package unnamed;

import android.net.Network;

/** The physical network a managed peer's sockets are bound to while it stays the requested path. */
public final class PeerPath {
    public final Network network;

    public PeerPath(Network network) {
        this.network = network;
    }
}
