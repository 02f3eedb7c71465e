package unnamed;

import android.util.Log;

/** The VPN part's warnings. */
public final class VpnLog {
    private VpnLog() {}

    public static void warn(String message) {
        Log.w("MyWayVpn", message);
    }
}
