// Stand-in for Guava's Futures.CallbackListener (merged runnables, kind 0): once the future is done, its value goes
// to the callback's onSuccess, its failure (the cause of an ExecutionException) to onFailure.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final CallbackFuture future;
    public final CompleterCallback callback;

    public CallbackRunnable(int kind, CallbackFuture future, CompleterCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = doneValue(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }

    /** Futures.getDone: the value of a future that is already done, waiting through interrupts. */
    static Object doneValue(java.util.concurrent.Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
