/*
 * Holds the deferred values being awaited together with a volatile count of those not yet
 * completed, which starts at the array length and is exposed to atomic updates through the static
 * field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class,
            "notCompletedCount$volatile");
    public final kotlinx.coroutines.Deferred[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAllState(kotlinx.coroutines.Deferred[] results) {
        this.deferreds = results;
        this.notCompletedCount$volatile = results.length;
    }
}
