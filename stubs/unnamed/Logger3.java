// Stand-in for WorkManager's Logger: get() gives the logger, info logs at INFO under the tag, debug at DEBUG.
package unnamed;

import android.util.Log;

public final class Logger3 {
    private static final Logger3 INSTANCE = new Logger3();

    private Logger3() {}

    public static Logger3 get() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
