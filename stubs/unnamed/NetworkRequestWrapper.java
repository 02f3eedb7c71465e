// Stand-in for WorkManager's NetworkRequestCompat: the NetworkRequest a work item's constraints require; tag is the
// class's log tag.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestWrapper {
    public static final String tag = "WM-NetworkRequestCompat";
    public final NetworkRequest request;

    public NetworkRequestWrapper(NetworkRequest request) {
        this.request = request;
    }
}
