// Stand-in for WorkManager's SystemForegroundDispatcher intent builders: the start-foreground intent for a work spec.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationIntents {
    private NotificationIntents() {}

    public static final String TAG = "SystemFgDispatcher";

    public static Intent createStartForegroundIntent(Context context, GenerationKey key, ForegroundNotice notice) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", key.workSpecId);
        intent.putExtra("KEY_GENERATION", key.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", notice.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notice.serviceType);
        intent.putExtra("KEY_NOTIFICATION", notice.notification);
        return intent;
    }
}
