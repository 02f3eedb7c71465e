/*
 * Clears a shared network reference atomically, but only while it still holds the network passed
 * in, so a caller cannot release a network that another thread has since replaced.
 */
package unnamed;

import android.net.Network;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a network reference; releasing clears it only while it still holds
 * the given network.
 */
public final class NetworkHolder {
    public final AtomicReference networkRef = new AtomicReference(null);

    /**
     * Returns true only when this call swapped the matching value to null; a null argument throws
     * at getClass, and a different current value returns false.
     */
    public final boolean releaseNetwork(Network network) {
        network.getClass();

        while (true) {
            AtomicReference ref = this.networkRef;
            Object currentValue = ref.get();
            if (Objects2.areEqual(currentValue, network)) {
                boolean success;
                // The swap is retried while the reference still holds the same object; if another
                // thread changed it, the outer loop re-reads and compares again.
                do {
                    success = ref.compareAndSet(currentValue, null);
                    if (success) {
                        return true;
                    }
                } while (ref.get() == currentValue);
            } else {
                break;
            }
        }

        return false;
    }
}
