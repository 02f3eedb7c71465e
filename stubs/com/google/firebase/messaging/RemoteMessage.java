// Stands in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging is not served):
// a push as the bundle of its intent extras; the service builds the data map from it on first read.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    /** The data payload, built lazily from the bundle by the receiving service. */
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
