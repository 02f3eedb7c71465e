// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: it completes the future it is linked to
// (future) with a value, a failure or cancellation, and runs its cancellation listeners through cancellationFuture.
// ref is the weak reference the linked CompleterFuture reads the completer (and its tag) through. A completer no
// future is linked to (TaggedInvoker kind 20) keeps the outcome itself.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class FutureCompleter {
    private final CompletableFuture<Object> result = new CompletableFuture<>();
    public final WeakReference<FutureCompleter> ref = new WeakReference<>(this);
    public Object tag;
    public AbstractCompleter future;
    public ResolvableResult cancellationFuture;

    public boolean set(Object value) {
        AbstractCompleter target = future;
        return target != null ? target.set(value) : result.complete(value);
    }

    public boolean setException(Throwable error) {
        AbstractCompleter target = future;
        return target != null ? target.setException(error) : result.completeExceptionally(error);
    }

    public boolean setCancelled() {
        AbstractCompleter target = future;
        return target != null ? target.cancel(true) : result.cancel(false);
    }

    private boolean bridged;

    public void addCancellationListener(Runnable listener, Executor executor) {
        ResolvableResult cancellation = cancellationFuture;
        if (cancellation == null) return;
        AbstractCompleter target = future;
        // The cancellation future resolves when the linked future is cancelled (Completer.fireCancellationListeners).
        if (target != null && !bridged) {
            bridged = true;
            target.addListener(() -> {
                if (target.isCancelled()) cancellation.set(null);
            }, Runnable::run);
        }
        cancellation.addListener(listener, executor);
    }
}
