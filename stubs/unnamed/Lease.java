// Lease stands in for camera-pipe's token on an open camera: release() gives its count back to the counter, once.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Lease {
    public final RefCounter counter;
    private final AtomicBoolean released = new AtomicBoolean(false);

    public Lease(RefCounter counter) {
        this.counter = counter;
    }

    public void release() {
        if (released.compareAndSet(false, true)) counter.release();
    }
}
