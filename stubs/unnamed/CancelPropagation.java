// Stand-in for CameraX's merged runnables (kind 6): cancelling the completer's future cancels the source future.
package unnamed;

import java.util.concurrent.Future;

public final class CancelPropagation implements Runnable {
    public final int kind;
    public final Future<?> source;

    public CancelPropagation(int kind, Future<?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.cancel(true);
    }
}
