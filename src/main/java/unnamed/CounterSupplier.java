/*
 * Returns the next value of the source's shared atomic counter, retrying past zero so that 0 is
 * never returned; both kind branches do the same. Because getAndIncrement wraps after
 * Long.MAX_VALUE, values then run through the negatives, and the loop skips 0 when the counter
 * comes back to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the next non-zero value of the source's counter.
 */
public final class CounterSupplier implements Supplier2 {
    public final int kind;
    public final IdSource source;

    public CounterSupplier(IdSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IdSource source = this.source;
        switch (kind) {
            case 0: {
                AtomicLong counter = source.counter;
                long next;
                for (next = counter.getAndIncrement(); next == 0L; next = counter.getAndIncrement()) {}
                return next;
            }
            default: {
                AtomicLong counter = source.counter;
                long next;
                for (next = counter.getAndIncrement(); next == 0L; next = counter.getAndIncrement()) {}
                return next;
            }
        }
    }
}
