// Stand-in for CameraX camera-pipe's log (CoroutineLambda's last kind, the torch request): whether a level is
// logged for a tag, as android.util.Log answers it.
package unnamed;

import android.util.Log;

public final class EventLogger {
    private EventLogger() {}

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
