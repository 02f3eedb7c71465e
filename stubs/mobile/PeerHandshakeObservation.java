// Stand-in for the Go core's mobile.PeerHandshakeObservation (gomobile binding, not served here):
// watches the running tunnel's peer from the moment it is taken.
package mobile;

import go.Handshakes;

public final class PeerHandshakeObservation {
    private final long handshakesAtStart;

    public PeerHandshakeObservation() {
        this.handshakesAtStart = Handshakes.peerHandshakes();
    }

    /** True while the peer has answered no handshake since the observation began. */
    public boolean silent() {
        return Handshakes.peerHandshakes() == handshakesAtStart;
    }
}
