// Stand-in for WorkManager's Logger: get() gives the logger, info logs at INFO under the tag, debug at DEBUG;
// tagWithPrefix is its tag with the WM- prefix, cut to Android's 23 characters.
package unnamed;

import android.util.Log;

public final class Logger3 {
    private static final Logger3 INSTANCE = new Logger3();

    private Logger3() {}

    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }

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
