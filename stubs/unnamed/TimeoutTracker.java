// TimeoutTracker stands in for the tracker of a timed wait that R8 left in PlatformUtils (awaitWithTimeout): its state
// (0 while running, 3 once finished) and the completion its waiters await.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CompletableDeferredKt;

public final class TimeoutTracker {
    public final TimeoutObserver observer;
    public final boolean flag;
    public final AtomicInteger state = new AtomicInteger(0);
    public final Object completion = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public TimeoutTracker(TimeoutObserver observer, boolean flag) {
        this.observer = observer;
        this.flag = flag;
    }
}
