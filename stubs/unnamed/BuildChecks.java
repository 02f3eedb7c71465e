// Stand-in for Play services' PlatformVersion check the device-type helpers read (AppUtils.isWatchDevice): whether
// the release is at least Android 7.0 (API 24).
package unnamed;

import android.os.Build;

public final class BuildChecks {
    private BuildChecks() {}

    public static boolean isSupportedRelease() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
