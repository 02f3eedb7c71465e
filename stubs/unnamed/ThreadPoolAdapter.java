// Stand-in for CameraX camera-pipe's executor wrapper: the executor it runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadPoolAdapter {
    public final Executor executor;

    public ThreadPoolAdapter(Executor executor) {
        this.executor = executor;
    }
}
