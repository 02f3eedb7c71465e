package unnamed;

import android.util.Log;

/** The app's log lines with the failure that caused them, at an android.util.Log priority. */
public final class AppLog {
    private AppLog() {}

    public static void write(int priority, String message, Throwable error) {
        Log.println(priority, "MyWay", message + '\n' + Log.getStackTraceString(error));
    }
}
