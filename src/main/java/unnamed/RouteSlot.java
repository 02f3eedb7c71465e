package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A routing capture slot as ReferenceInvoker kind 4 and ValueThunk kind 25 read it: selector holds
 * the RetryingSelector of its observation, released is set once it is let go, isReady() whether it
 * may answer. Only the other version's routing owner (AndroidRoutingOwner, out of the build) makes
 * one: the plain type those lines need.
 */
public final class RouteSlot {
    public final AtomicReference selector = new AtomicReference();
    public final AtomicBoolean released = new AtomicBoolean(false);
    public volatile boolean ready;

    public final boolean isReady() {
        return this.ready;
    }
}
