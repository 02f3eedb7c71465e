package unnamed;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

/**
 * A claim on the engine's one command socket. A releasable claim (a latency probe) is cancelled
 * when the tunnel needs the socket; the latch opens once its owner cleaned up.
 */
public final class SocketLease {
    public final boolean releasable;
    public final Function0<?> cancel;
    public final CountDownLatch cleanupLatch = new CountDownLatch(1);

    public SocketLease(boolean releasable, Function0<?> cancel) {
        this.releasable = releasable;
        this.cancel = cancel;
    }
}
