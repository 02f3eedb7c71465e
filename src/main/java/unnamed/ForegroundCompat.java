package unnamed;

import android.app.Notification;
import android.app.Service;

/** Starts a service in the foreground with its service type, where the platform takes one. */
public final class ForegroundCompat {
    // the VPN service's foreground notification always has id 1, so a new one replaces it
    public static final int NOTIFICATION_ID = 1;

    private ForegroundCompat() {}

    public static void startForegroundApi34(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }
}
