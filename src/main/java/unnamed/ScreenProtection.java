package unnamed;

import android.app.Activity;

/**
 * Keeps the account and connection screens out of the recents overview. Called from API 33 on;
 * below that MainActivity sets FLAG_SECURE instead.
 */
public final class ScreenProtection {
    private ScreenProtection() {
    }

    public static void disableRecentsScreenshot(Activity activity) {
        activity.setRecentsScreenshotEnabled(false);
    }
}
