// Stand-in for Compose UI's stringResource under the name SubscriptionMenuKt gives it, and for the merged library
// statics UiHelpers reaches here: kotlin's coerceIn on doubles, ints and floats, and WorkManager's
// NetworkRequestCompat default capabilities (NOT_RESTRICTED, TRUSTED, NOT_VPN: what a new NetworkRequest.Builder holds).
package unnamed;

public final class CommonUtils {
    public static final int[] defaultCapabilities = {13, 14, 15};

    public static double clampDouble(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
