// PendingResult stands in for Guava's ListenableFuture as the ads code uses it (Guava is not served): a Future
// that runs a listener on an executor once it is done.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
