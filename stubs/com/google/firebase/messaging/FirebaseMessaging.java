// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging is not served):
// the instance the app's token code reads its settings (d) and task executor (g) from.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final MessagingSettings d = new MessagingSettings();
    /** Runs the token tasks off the caller's thread, as the real task executor does. */
    public final Executor g = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Task");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
