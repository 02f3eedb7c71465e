// Stand-in for Guava's ListenableFuture: a Future whose listeners run on their executors once it completes.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
