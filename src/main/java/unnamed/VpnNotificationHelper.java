/*
 * Builds the service's ongoing notification and starts the service in the foreground with it. Both
 * show methods build an intent back to the service that carries a stop action plus the target id.
 * Both then call showNotification, which creates a channel without badges, wraps the intent in a
 * PendingIntent, adds one action button and starts the foreground service.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lanbemex.vpn.R;
import com.lanbemex.vpn.tunnel.LanbeMexService;

public final class VpnNotificationHelper {
    public final LanbeMexService service;
    public final NotificationManager notificationManager;

    public final void showConnectionStopAction(int messageRes, ConnectionInfo connection) {
        connection.getClass();
        LanbeMexService svc = this.service;
        svc.getClass();
        String action = "com.lanbemex.vpn.STOP_CONNECTION";
        Intent intent = new Intent(svc, LanbeMexService.class).setAction(action);
        String connectionId = connection.id;
        // The id goes into the data URI as well as the extra. PendingIntents match on action, data
        // and component but not on extras, so distinct ids give distinct PendingIntents despite
        // the shared request code 0.
        Uri data = Uri.parse("myway-vpn://connection/".concat(connectionId));
        data.getClass();
        Intent targeted = intent.setData(data).putExtra("notification_target", connectionId);
        targeted.getClass();
        this.showNotification(messageRes, targeted, false);
    }

    public final void showServerConnectionStopAction(ServerConnection serverConnection) {
        serverConnection.getClass();
        String serverId = serverConnection.id;
        LanbeMexService svc = this.service;
        svc.getClass();
        serverId.getClass();
        String actionValue = "com.lanbemex.vpn.STOP_SERVER_CONNECTION";
        Intent component = new Intent(svc, LanbeMexService.class).setAction(actionValue);
        Uri serverUri = Uri.parse("myway-vpn://server-connection/" + serverId);
        serverUri.getClass();
        Intent withServer = component.setData(serverUri).putExtra("server_connection", serverId);
        withServer.getClass();
        // Stopping a server always shows the starting status text, whatever state the caller is
        // in.
        int startingRes = R.string.status_starting;
        boolean unused = false;
        this.showNotification(startingRes, withServer, unused);
    }

    public final void showNotification(int messageRes, Intent intent, boolean flag) {
        LanbeMexService svc = this.service;
        NotificationManager nm = this.notificationManager;
        // getSystemService may return null, in which case channel creation is skipped but the
        // notification is still built. Creating a channel whose id already exists is allowed, so
        // repeating this on every call is harmless.
        if (nm != null) {
            String channelId = "vpn-service-no-badge-v2";
            String channelName = svc.getString(R.string.notification_channel_service);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, 2);
            channel.setShowBadge(false);
            nm.createNotificationChannel(channel);
        }
        int flags = 201326592;
        PendingIntent pending;
        // true gives an activity PendingIntent with the open label, and false gives a service
        // PendingIntent with the stop label. Both show methods pass false.
        if (flag) {
            pending = PendingIntent.getActivity(svc, 0, intent, flags);
        } else {
            pending = PendingIntent.getService(svc, 0, intent, flags);
        }
        // Must match the channel id created above, or the notification targets a channel that was
        // never created.
        String channelId2 = "vpn-service-no-badge-v2";
        NotificationBuilder builder = new NotificationBuilder(svc, channelId2);
        builder.setFlag(2, true);
        builder.showWhen = false;
        builder.setFlag(8, true);
        builder.category = "service";
        builder.priority = -1;
        builder.notification.icon = R.drawable.ic_notification_vpn;
        builder.contentTitle = NotificationBuilder.limitLength(svc.getString(R.string.app_name));
        builder.contentText = NotificationBuilder.limitLength(svc.getString(messageRes));
        String actionLabel = svc.getString(flag ? R.string.action_open_myway : R.string.action_stop);
        NotificationAction action = new NotificationAction(0, actionLabel, pending);
        builder.actions.add(action);
        Notification notification = builder.build();
        notification.getClass();
        // Type 1024 is passed only from API 34 on, and earlier versions pass 0. Below API 29,
        // plain startForeground is called without a type.
        int sdk = Build.VERSION.SDK_INT;
        int foregroundType = 0;
        if (sdk >= 34) {
            foregroundType = 1024;
        }
        if (sdk >= 34) {
            ForegroundCompat.startForegroundApi34(svc, notification, foregroundType);
        } else if (sdk >= 29) {
            ForegroundCompat.startForegroundApi29(svc, notification, foregroundType);
        } else {
            // Notification id 1 is fixed on this path.
            svc.startForeground(1, notification);
        }
    }

    public VpnNotificationHelper(LanbeMexService service) {
        service.getClass();
        this.service = service;
        this.notificationManager = service.getSystemService(NotificationManager.class);
    }
}
