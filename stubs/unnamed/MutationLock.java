// Stand-in for Compose foundation's MutatorMutex: the mutation holding it (with its priority and job) and the
// lock the mutations take in turn. A mutation of equal or higher priority takes over from the current one and
// cancels its job (SuspendTask kinds 1 and 2 run the block under it).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutationLock {
    public final AtomicReference<PriorityMutation> currentMutation = new AtomicReference<>();
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Takes over from the current mutation unless it has a higher priority; the one taken over is cancelled. */
    public void tryMutateOrCancel(PriorityMutation mutation) {
        while (true) {
            PriorityMutation current = currentMutation.get();
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw new java.util.concurrent.CancellationException("Current mutation had a higher priority");
            }
            if (currentMutation.compareAndSet(current, mutation)) {
                if (current != null) {
                    current.job.cancel(null);
                }
                return;
            }
        }
    }
}
