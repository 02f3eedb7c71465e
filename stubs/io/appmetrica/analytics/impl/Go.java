// Stand-in for AppMetrica's system-service query on UserManager (R8 name Go.a): whether the user is unlocked.
package io.appmetrica.analytics.impl;

import android.os.UserManager;

public final class Go {
    private Go() {}

    public static Object a(UserManager userManager) {
        return userManager.isUserUnlocked();
    }
}
