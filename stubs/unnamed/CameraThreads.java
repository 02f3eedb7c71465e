// Stands in for the camera library's threads holder (CameraX is not served): the camera executor g and its handler.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public final class CameraThreads {
    public final Executor g;
    // The executor as a lazy value, as the presence flow reads it.
    public final kotlin.Lazy j;
    private final HandlerThread thread;
    private Handler handler;

    public CameraThreads(String name) {
        thread = new HandlerThread(name);
        g = runnable -> a().post(runnable);
        j = kotlin.LazyKt.lazyOf(g);
    }

    /** The camera handler; its thread starts on first use. */
    public synchronized Handler a() {
        if (handler == null) {
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
