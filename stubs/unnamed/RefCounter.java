// RefCounter stands in for camera-pipe's reference counter of an open camera as ActiveCamera sets it up: leases
// counted under lock; when the count falls back to zero, or the counter closes while unused, onRelease runs once.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RefCounter {
    public CoroutineScope scope;
    public Function0 onRelease;
    public Object lock;
    public Job job;
    public boolean closed;
    public int count;
    private boolean releasedOnce;

    public void close() {
        boolean fire;
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (job != null) {
                job.cancel(null);
                job = null;
            }
            fire = count == 0 && !releasedOnce;
            if (fire) releasedOnce = true;
        }
        if (fire) onRelease.invoke();
    }

    public void release() {
        boolean fire;
        synchronized (lock) {
            fire = --count == 0 && !releasedOnce;
            if (fire) {
                releasedOnce = true;
                closed = true;
            }
        }
        if (fire) onRelease.invoke();
    }
}
