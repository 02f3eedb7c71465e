package unnamed;

import android.net.NetworkRequest;

/** Calls of APIs newer than the app's minimum, kept apart so older releases never load them. */
public final class ApiCompat {
    private ApiCompat() {}

    /** API 30: a request that starts without the default capabilities (not restricted, trusted, not VPN). */
    public static void clearDefaultCapabilities(NetworkRequest.Builder builder) {
        builder.clearCapabilities();
    }
}
