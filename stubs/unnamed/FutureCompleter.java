// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer as TaggedInvoker kind 20 completes it from a
// finished kotlinx job: value, failure or cancellation.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class FutureCompleter {
    private final CompletableFuture<Object> result = new CompletableFuture<>();

    public boolean set(Object value) {
        return result.complete(value);
    }

    public boolean setException(Throwable error) {
        return result.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return result.cancel(false);
    }
}
