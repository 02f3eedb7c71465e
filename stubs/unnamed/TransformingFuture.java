// Stand-in for Guava's AbstractTransformFuture.TransformFuture: a listener of the source future that, when run,
// completes itself with the transform of the source's value (or the source's failure or cancellation).
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TransformingFuture extends AbstractCompleter implements Runnable {
    private FutureTransform transform;
    private CallbackFuture source;

    public TransformingFuture(FutureTransform transform, CallbackFuture source) {
        this.transform = transform;
        this.source = source;
    }

    @Override
    public void run() {
        CallbackFuture input = source;
        FutureTransform function = transform;
        if (input == null || function == null || isCancelled()) return;
        source = null;
        transform = null;
        Object value;
        try {
            value = CallbackRunnable.doneValue(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        try {
            set(function.apply(value));
        } catch (Throwable t) {
            setException(t);
        }
    }

}
