// Stands in for androidx.work.Logger (WorkManager is not served): the shared logger, its level c, and its tags.
package unnamed;

import android.util.Log;

public final class WorkLogger {
    private static WorkLogger instance;

    /** The lowest level logged (Log.DEBUG = 3). */
    public final int c;

    public WorkLogger(int level) {
        this.c = level;
    }

    /** Logger.get(). */
    public static synchronized WorkLogger f() {
        if (instance == null) {
            instance = new WorkLogger(Log.INFO);
        }
        return instance;
    }

    /** Logger.tagWithPrefix: "WM-" and the tag, cut to logcat's 23 characters. */
    public static String h(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** Logger.debug. */
    public void c(String tag, String message) {
        if (c <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
