package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small holders and listeners merged into one class; kind picks the body. Kind 17 is a billing
 * connection listener: first gets the setup result, second is told the service went away. Kind 2 is
 * the bound connectivity probe owner the Android routing owner binds to a policy (first the owner,
 * second the policy hash).
 */
public final class TaggedHolder implements BillingClientStateListener, mobile.BoundConnectivityProbeOwner {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        ((Function1) first).invoke(result);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        ((Function0) second).invoke();
    }

    @Override
    public final boolean isCurrentBoundProbe(String localAddress, int localPort, String endpointHash, int remotePort, String transport) {
        // No connectivity probe is ever bound to the routing path in this version (nothing registers
        // one in ConnectivityProbes.active), so no socket tuple belongs to a bound probe.
        return false;
    }
}
