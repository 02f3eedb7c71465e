// Stand-in for androidx's ActivityOptions helpers of API 34 and 36 (as TextClassification's pending-intent send uses
// them): they allow the sent intent to start an activity from the background.
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {}

    /** API 34-35: MODE_BACKGROUND_ACTIVITY_START_ALLOWED. */
    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    /** API 36: MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (3; the platform classes here are API 35's). */
    public static void allowAlwaysBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(3);
    }
}
