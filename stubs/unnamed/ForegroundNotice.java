// Stand-in for WorkManager's ForegroundInfo: the notification id, the foreground service type and the notification.
package unnamed;

import android.app.Notification;

public final class ForegroundNotice {
    public final int notificationId;
    public final int serviceType;
    public final Notification notification;

    public ForegroundNotice(int notificationId, int serviceType, Notification notification) {
        this.notificationId = notificationId;
        this.serviceType = serviceType;
        this.notification = notification;
    }
}
