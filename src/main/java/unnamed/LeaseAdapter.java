package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The other version's lease table of the routing capture (DispatchTask kind 11): a sequence, the current lease and
 * the counters reset when a lease fails its check. The plain type those lines need.
 */
public final class LeaseAdapter {
    public final AtomicLong sequence = new AtomicLong();
    public RoutingObservation current;
    public int acquired;

    public RoutingObservation acquireLease(Object owner, Object kind, String descriptor, long sequence, String label,
            boolean primary, boolean secondary, Set tags, boolean retained) {
        if (sequence != this.sequence.get()) {
            return null;
        }
        RoutingObservation lease = new RoutingObservation(owner, null, descriptor);
        this.sequence.incrementAndGet();
        acquired++;
        current = lease;
        return lease;
    }

    public boolean isCurrentLease(RoutingObservation lease) {
        return current == lease;
    }

    public void resetCounters() {
        acquired = 0;
        current = null;
    }
}
