// Stand-in for WorkManager's SystemForegroundService (androidx.work, not served): the service a foreground worker's
// notification intents go to.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
