package com.lanbemex.vpn.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lanbemex.vpn.MyWayApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.AppContainer;

/** Push messages as FCM delivers them to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class MyWayFirebaseMessagingServiceTest {
    private static void deliver(Intent intent) {
        Robolectric.buildService(MyWayFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static AppContainer container() {
        return ((MyWayApplication) RuntimeEnvironment.getApplication()).getContainer();
    }

    // Job 31: a "quota_grace" push raises the high-priority quota alert (channel "quota", id 7301) and
    // starts the grace countdown on the application.
    @Test
    public void quotaGracePushRaisesTheAlert() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        deliver(new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("type", "something_else"));
        assertEquals(0, notifications.size());

        long before = System.currentTimeMillis();
        deliver(new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("type", "quota_grace").putExtra("from", "sender"));
        Notification alert = notifications.getNotification(7301);
        assertNotNull(alert);
        assertEquals("quota", alert.getChannelId());
        assertEquals(Notification.PRIORITY_HIGH, alert.priority);
        NotificationChannel channel = manager.getNotificationChannel("quota");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(context.getString(com.lanbemex.vpn.R.string.account_quota_disconnect_in, 10),
                alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(alert.contentIntent);
        // The follow-up work runs on the application's scope.
        long deadline = System.currentTimeMillis() + 5_000;
        while (container().quotaGraceUntil.getValue() == null && System.currentTimeMillis() < deadline) Thread.sleep(10);
        assertTrue(container().quotaGraceUntil.getValue() > before);
    }

    // Job 32: this build's four push config values are blank, so a rotated token is dropped: it never
    // reaches the application's container (where the device would upload it).
    @Test
    public void rotatedTokenIsNotForwarded() throws InterruptedException {
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-1"));
        // Forwarding would run on the application's scope; give it the time it would take.
        long deadline = System.currentTimeMillis() + 500;
        while (container().pushToken.getValue() == null && System.currentTimeMillis() < deadline) Thread.sleep(10);
        assertNull(container().pushToken.getValue());
    }
}
