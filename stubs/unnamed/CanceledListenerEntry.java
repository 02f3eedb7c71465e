// Stand-in for Play services' cancellation listener entry of a task: the listener, told on its executor when the task
// completes cancelled.
package unnamed;

import java.util.concurrent.Executor;

public final class CanceledListenerEntry {
    public final Executor executor;
    public final CanceledListener listener;

    public CanceledListenerEntry(Executor executor, CanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(PlayTask task) {
        if (task.isCanceled()) {
            executor.execute(listener::onCanceled);
        }
    }
}
