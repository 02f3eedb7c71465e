// Stand-in for androidx.concurrent's AbstractResolvableFuture: a CallbackFuture completed once by set, setException or
// cancel, after which its listeners run on their executors; describe gives the pending state's text for toString.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractCompleter implements CallbackFuture {
    private final CompletableFuture<Object> result = new CompletableFuture<>();
    private final List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object value) {
        boolean done = result.complete(value);
        if (done) runListeners();
        return done;
    }

    public boolean setException(Throwable error) {
        boolean done = result.completeExceptionally(error);
        if (done) runListeners();
        return done;
    }

    /**
     * Unlike AbstractResolvableFuture, this stub has no interruptTask or afterDone hook, so
     * mayInterruptIfRunning only reaches the CompletableFuture.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean done = result.cancel(mayInterruptIfRunning);
        if (done) runListeners();
        return done;
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }

    /**
     * AbstractResolvableFuture rejects a null listener or executor with a NullPointerException at
     * once, but this stub doesn't check. While the future is pending it stores either one. A null
     * then fails only when set, setException or cancel runs the listeners.
     */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (listeners) {
            if (!result.isDone()) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    private void runListeners() {
        List<Object[]> toRun;
        synchronized (listeners) {
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) ((Executor) l[1]).execute((Runnable) l[0]);
    }

    /** The text toString shows while the future is pending (pendingToString); null shows none. */
    public String describe() {
        return null;
    }

    @Override
    public String toString() {
        String state;
        if (result.isCancelled()) {
            state = "CANCELLED";
        } else if (result.isDone()) {
            try {
                state = "SUCCESS, result=[" + result.getNow(null) + "]";
            } catch (CancellationException | java.util.concurrent.CompletionException e) {
                state = "FAILURE, cause=[" + e.getCause() + "]";
            }
        } else {
            String pending = describe();
            state = pending == null ? "PENDING" : "PENDING, info=[" + pending + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
