/*
 * Component that holds a context, a callback, preferences and the telephony service, plus a static
 * table. The table collapses the platform's detailed network states into a smaller ConnectionState
 * set. It is filled once when the class loads and is shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateMapper extends BaseComponent {
    /**
     * Keys are DetailedState ordinals, so lookups must use a state's ordinal(). SparseArray.get
     * returns null for an unmapped key.
     */
    public static final SparseArray STATE_MAP = new SparseArray<>();
    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int pendingCount;
    public final Context context;
    public final ShapeAppearance callback;
    public final NetworkPreferences preferences;
    public final TelephonyManager telephonyManager;

    static {
        // Thirteen states collapse into five. CONNECTED maps alone to CONNECTED. The
        // authenticating, address, captive-portal and poor-link steps count as CONNECTING.
        // BLOCKED, FAILED, IDLE and SCANNING count as DISCONNECTED.
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        STATE_MAP.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public NetworkStateMapper(Context context, ShapeAppearance callback, NetworkPreferences preferences,
                              TaskState s, DisposableTracker disposable) {
        super(s, disposable);
        this.context = context;
        this.callback = callback;
        this.preferences = preferences;
        // "phone" is the platform's telephony service name, and the service registered under it is
        // a TelephonyManager.
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
    }
}
