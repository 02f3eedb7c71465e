// Stands in for the settings object that com.google.firebase.messaging.FirebaseMessaging keeps as field d:
// G() tells whether the token API may be used.
package com.google.firebase.messaging;

public final class MessagingSettings {
    /** No Firebase project is configured here, so nothing turns the token API off. */
    public boolean G() {
        return true;
    }
}
