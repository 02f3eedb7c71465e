// AdLoader stands in for the other version's ad loader (DispatchTask kind 7): the activity it shows on, the ad
// loaded and the one showing (under stateLock), the show lock and the SDK bridge.
package unnamed;

import kotlin.jvm.functions.Function0;

public class AdLoader {
    public final Object stateLock = new Object();
    public final Object showLock = new Object();
    public final AdBridge bridge = new AdBridgeImpl();
    public final java.util.function.Supplier<ActivityHandle> activityProvider;
    public PendingAd pendingAd;
    public PendingAd showingAd;

    public AdLoader(java.util.function.Supplier<ActivityHandle> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
