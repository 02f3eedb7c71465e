// Stand-in for AppMetrica's system-service query on ActivityManager (R8 name I2.c): whether the app's background
// work is restricted.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public final class I2 {
    private I2() {}

    public static Object c(ActivityManager activityManager) {
        return activityManager.isBackgroundRestricted();
    }
}
