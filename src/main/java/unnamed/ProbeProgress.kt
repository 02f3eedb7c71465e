package unnamed

import com.lanbemex.vpn.probe.HandshakeBatch

/**
 * What a caller may watch while a probe runs: the handshakes of its servers, set while the probe
 * holds a batch and cleared before the batch is closed.
 */
class ProbeProgress {
    @Volatile
    var handshakeBatch: HandshakeBatch? = null
}
