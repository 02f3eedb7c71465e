// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a listener with the executor it is called on.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundListener {
    public final ListenerTarget listener;
    public final Executor executor;

    public ExecutorBoundListener(ListenerTarget listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
