/*
 * Lets one SocketLease at a time own a shared slot. acquire takes over from a previous owner only
 * if that owner is releasable. It runs the owner's cancel action, waits up to five seconds for
 * that owner's release, then claims the slot by compare-and-set. An unreleasable owner, an
 * interruption or a lost race yields null after a report; a timeout throws. release clears the
 * slot only when the given lease holds it, then counts down that lease's latch, which unblocks a
 * waiting acquire.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class NativeSocketGuard {

    public static final NativeSocketGuard INSTANCE =
            new NativeSocketGuard();

    public final AtomicReference owner =
            new AtomicReference<>(null);

    public static SocketLease acquire(NativeSocketGuard guard) {

        guard.getClass();

        SocketLease lease =
                new SocketLease(
                        false,
                        new ColorSource(20)
                );

        AtomicReference current = guard.owner;

        SocketLease existing =
                (SocketLease) current.get();

        /*
         * Existing owner found.
         */
        if (existing != null) {

            // A non-releasable owner is left untouched and the caller gets null.
            if (!existing.releasable) {

                Checks.report(
                        "native command socket is still owned"
                );

                return null;
            }

            /*
             * Cancel existing owner.
             */
            try {

                // Exceptions from cancel are ignored, so the wait for cleanup still happens.
                existing.cancel.invoke();

            } catch (Exception e) {

                // ignored
            }

            /*
             * Wait for old owner cleanup.
             */
            try {

                boolean released =
                        existing.cleanupLatch.await(
                                5000L,
                                TimeUnit.MILLISECONDS
                        );

                // A timeout throws IllegalStateException to the caller instead of returning null.
                if (!released) {
                    throw new IllegalStateException(
                            "latency probe cleanup is still pending"
                    );
                }

            } catch (InterruptedException e) {

                // Restores the interrupt flag before giving up.
                Thread.currentThread().interrupt();

                Checks.report(
                        "latency probe handover interrupted"
                );

                return null;
            }
        }

        /*
         * Attempt atomic acquire; retry while the slot is still free.
         */
        do {

            // The claim is retried only while the slot reads empty; if another lease took it in
            // between, the loop ends and null is returned.
            if (current.compareAndSet(
                    null,
                    lease
            )) {

                return lease;
            }

        } while (current.get() == null);

        Checks.report(
                "native command socket is still owned"
        );

        return null;
    }

    public final void release(SocketLease lease) {

        lease.getClass();

        // The slot is cleared only while it holds this lease; if another lease owns it, that owner
        // is left in place.
        for (;;) {

            AtomicReference current = this.owner;

            if (!current.compareAndSet(
                    lease,
                    null
            )) {

                if (current.get() != lease) {
                    break;
                }

            } else {

                break;
            }
        }

        // Counts down even when this lease no longer owned the slot, so an acquire waiting on it
        // is not stalled.
        lease.cleanupLatch.countDown();
    }
}
