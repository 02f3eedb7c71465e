/*
 * Forwards every PendingResult operation to a single delegate, so cancelling, waiting on or
 * listening to this object acts on that delegate. The two constructors differ only in where the
 * delegate comes from.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DeferredFuture implements PendingResult {
    public Completer pending;
    public final PendingResult delegate;

    public DeferredFuture(PendingResult future) {
        // getClass() throws NullPointerException on a null argument, so a null future fails here
        // rather than at the first forwarded call.
        future.getClass();
        delegate = future;
    }

    public DeferredFuture() {
        // The delegate comes from LazyInsetHelpers.a0, given a dk6 that holds this instance.
        delegate = LazyInsetHelpers.a0(new dk6(7, this));
    }

    @Override public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override public final boolean isDone() {
        return delegate.isDone();
    }

    @Override public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
