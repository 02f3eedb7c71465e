// Stand-in for a library's warning log (TaskAction kind 26, LoginPoller): a warning in the Android log.
package unnamed;

import android.util.Log;

public final class WarnLog {
    private WarnLog() {}

    public static void warn(String message) {
        Log.w("WarnLog", message);
    }
}
