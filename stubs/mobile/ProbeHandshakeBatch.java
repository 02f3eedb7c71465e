// Stand-in for the Go core's mobile.ProbeHandshakeBatch (gomobile binding, not served here): the
// handshakes of one latency probe's outbounds probe-0..probe-(size-1), as bit masks.
package mobile;

import go.Handshakes;

public final class ProbeHandshakeBatch {
    private final long size;
    private long pending;
    private long silent;

    public ProbeHandshakeBatch(long size) {
        this.size = size;
        // masks are 64 bits wide, so at most the first 64 probes are followed
        this.pending = size >= 64 ? -1L : (1L << size) - 1;
    }

    /** Probes whose handshake has not settled yet. */
    public synchronized long pendingMask() {
        return pending;
    }

    /** Probes whose server never answered the handshake. */
    public synchronized long silentMask() {
        return silent;
    }

    public void close() {
        Handshakes.end(this);
    }

    // the stand-in engine settles a probe when its handshake is answered or times out
    public synchronized void settle(int index, boolean answered) {
        if (index < 0 || index >= size || index >= 64) {
            return;
        }
        long bit = 1L << index;
        pending &= ~bit;
        if (answered) {
            silent &= ~bit;
        } else {
            silent |= bit;
        }
    }
}
