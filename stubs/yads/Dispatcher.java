// Stand-in for Yandex Mobile Ads' main-thread dispatcher (SwitchingExecutor's default mode): posts the
// command to the main looper.
package yads;

import android.os.Handler;
import android.os.Looper;

public final class Dispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Dispatcher() {
    }

    public static void dispatch(Runnable command) {
        MAIN.post(command);
    }
}
