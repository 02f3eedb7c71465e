// Stand-in for CameraX's merged FutureCallback lambdas (a kind each). Kind 10 is propagate(): the source's value,
// failure or cancellation goes into the completer.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompleterCallback {
    public final int kind;
    public final Object target;

    public CompleterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSuccess(Object value) {
        ((FutureCompleter) target).set(value);
    }

    public void onFailure(Throwable error) {
        FutureCompleter completer = (FutureCompleter) target;
        if (error instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(error);
        }
    }
}
