/*
 * Handles incoming push messages and push-token rotation. For a message, c first fills in the
 * message's data map from its bundle if it has not been built yet. It then acts only when the
 * "type" entry is "quota_grace": it posts a high-importance notification on the "quota" channel
 * that opens MainActivity, and launches a ConnectionNoticeLoop on the application's coroutine
 * scope. For a new token, d launches a ServerConnectionLoop with that token on the same scope,
 * unless one of its configured values is blank. Both paths cast getApplication() to
 * MyWayApplication, so they rely on that being the app's Application class.
 */
package com.lanbemex.vpn.account;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;
import com.lanbemex.vpn.R;

import java.util.Collection;
import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ConnectionNoticeLoop;
import unnamed.CoroutineLauncher;
import unnamed.NotificationBuilder;
import unnamed.ServerConnectionLoop;
import unnamed.StringChecks;

/**
 * Receives push messages. A {@code quota_grace} push raises a quota alert and starts the
 * follow-up work on the application scope; a rotated push token is handed to the application.
 */
public final class MyWayFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called for each received message; every message whose type is not quota_grace returns before
     * any notification or work is started.
     */
    @Override
    public final void c(RemoteMessage message) {
        // Build the data map lazily from the bundle, skipping the transport's own keys.
        if (message.data == null) {
            BaseBundle bundle = message.bundle;
            ArrayMap<String, String> data = new ArrayMap<>(0);
            // Only String values are kept, and google.*, gcm.*, from, message_type and
            // collapse_key are dropped, so a bundle {type=quota_grace, from=x, google.sent_time=1}
            // yields {type=quota_grace}.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            // Storing the map on the message lets later reads reuse it instead of rebuilding it
            // from the bundle.
            message.data = data;
        }
        // A missing type key yields null, which does not equal "quota_grace", so such messages are
        // ignored too.
        if (!Intrinsics.areEqual(new HashMap<>(message.data).get("type"), "quota_grace")) {
            return;
        }

        NotificationManager nm = getSystemService(NotificationManager.class);
        // Creating the channel on every push is allowed, since creating an existing channel id
        // does not add a second channel.
        nm.createNotificationChannel(new NotificationChannel("quota",
                getString(R.string.account_quota_exhausted), NotificationManager.IMPORTANCE_HIGH));
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated pushes reuse one PendingIntent;
        // an explicit mutability flag is required on newer Android versions.
        PendingIntent tap = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = new NotificationBuilder(this, "quota");
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.contentTitle = NotificationBuilder.fromText(getString(R.string.account_quota_exhausted));
        builder.contentText = NotificationBuilder.fromText(
                getString(R.string.account_quota_disconnect_in, 10));
        builder.priority = 1;
        builder.setFlag(16, true);
        builder.contentIntent = tap;
        // A fixed id means a repeated quota_grace push replaces the earlier notification instead
        // of stacking another one.
        nm.notify(7301, builder.build());
        Application applicationContext = getApplication();
        // The follow-up runs on the application scope, so it is not bound to this callback
        // returning.
        CoroutineLauncher.launch(((MyWayApplication) applicationContext).appScope,
                null, null, new ConnectionNoticeLoop(this, null, 28), 3);
    }

    /** The push token was rotated; it is passed on only when none of the configured values is blank. */
    @Override
    public final void d(String token) {
        Iterable<String> goldenToken = (Iterable<String>) ArraysKt.asList(new String[]{"", "", "", ""});
        boolean authentic = true;
        // Each configured value is checked; the first blank one clears authentic, and the token is
        // then not forwarded.
        if (!(goldenToken instanceof Collection) || !((Collection<String>) goldenToken).isEmpty()) {
            for (String str : goldenToken) {
                if (StringChecks.isBlank(str)) {
                    authentic = false;
                    break;
                }
            }
        }
        if (!authentic) {
            return;
        }
        MyWayApplication app = (MyWayApplication) getApplication();
        // The rotated token is handed to ServerConnectionLoop together with the application
        // instance.
        CoroutineLauncher.launch(app.appScope, null, null, new ServerConnectionLoop(app, token, null, 5), 3);
    }
}
