package unnamed;

import android.net.NetworkCapabilities;

/**
 * The capabilities of the network a callback follows (NetworkCallbackAdapter kind 9 sets them, the other
 * kinds' lost event clears them); read and written while holding the holder's lock.
 */
public final class LinkHolder {
    public NetworkCapabilities capabilities;
}
