// Stand-in for WorkManager's Processor as the foreground block uses it: its lock, context, wake lock, and the workers
// waiting for and running in the foreground.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class ForegroundProcessor {
    public static final String TAG = "Processor";

    public final Object lock = new Object();
    public final Context context;
    public final Map pendingWorkers = new HashMap();
    public final Map foregroundWorkers = new HashMap();
    public PowerManager.WakeLock wakeLock;

    public ForegroundProcessor(Context context) {
        this.context = context;
    }
}
