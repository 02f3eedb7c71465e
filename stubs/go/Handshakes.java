// Stand-in for the handshake bookkeeping of the app's Go core (not served here): the stand-in
// engine reports each outbound handshake it makes here, and the probe batches and peer
// observations handed out by the core read them.
package go;

import java.util.ArrayList;
import java.util.List;

import mobile.ProbeHandshakeBatch;

public final class Handshakes {
    private static final List<ProbeHandshakeBatch> batches = new ArrayList<>();
    // handshakes with the tunnel's peer (the outbound a running tunnel routes to)
    private static long peerHandshakes;

    private Handshakes() {}

    public static synchronized ProbeHandshakeBatch begin(long size) {
        ProbeHandshakeBatch batch = new ProbeHandshakeBatch(size);
        batches.add(batch);
        return batch;
    }

    public static synchronized void end(ProbeHandshakeBatch batch) {
        batches.remove(batch);
    }

    /** One handshake attempt by the engine with the outbound tagged tag: answered or silent. */
    public static synchronized void record(String tag, boolean answered, boolean peer) {
        if (peer && answered) {
            peerHandshakes++;
        }
        if (tag.startsWith("probe-")) {
            try {
                int index = Integer.parseInt(tag.substring("probe-".length()));
                for (ProbeHandshakeBatch batch : batches) {
                    batch.settle(index, answered);
                }
            } catch (NumberFormatException e) {
                // not a probe outbound
            }
        }
    }

    public static synchronized long peerHandshakes() {
        return peerHandshakes;
    }
}
