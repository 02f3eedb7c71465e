// Stand-in for WorkManager's Logger: one logger whose level (an android.util.Log priority, INFO by default) decides
// what is logged.
package unnamed;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    public int level = Log.INFO;

    public static WorkLogger get() {
        return INSTANCE;
    }
}
