/*
 * Routes connectivity callbacks from the platform's ConnectivityManager to one of several owner
 * objects, chosen by an integer kind that is fixed at construction. Each override switches on
 * kind, casts owner to the type that kind expects and forwards the event to it. Kinds that an
 * override does not handle fall through to the base callback, except in onLost, whose default
 * branch treats the owner as a LinkHolder. Several branches take the owner's own lock before
 * touching shared state and then call into the owner outside that lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.util.Map;
import java.util.Objects;

/**
 * Network callback that forwards events to one of several owners, selected by {@link #kind}.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Zero is the kind that routes every event to a SessionGate owner.
     */
    public static final int KIND_NONE = 0;

    /**
     * Receiver of forwarded events. Its runtime type must match kind, because each branch casts it
     * without checking, so a mismatch fails with ClassCastException on the first event.
     */
    public final Object owner;

    /**
     * Selects the switch branch in every callback. Values 0 to 9 have branches somewhere in this
     * class, though not every callback handles every value.
     */
    public final int kind;

    public NetworkCallbackAdapter(final Listener4 onNetworkAvailable) {
        super();
        this.kind = 8;
        Objects.requireNonNull(onNetworkAvailable);
        this.owner = onNetworkAvailable;
    }

    public NetworkCallbackAdapter(final StateHolder containerRef) {
        super();
        this.kind = 6;
        Objects.requireNonNull(containerRef);
        this.owner = containerRef;
    }

    /**
     * General constructor that checks nothing. The caller must pair kind with an owner of the type
     * that kind's branches cast to.
     */
    public NetworkCallbackAdapter(final int kind, final Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public NetworkCallbackAdapter(final Toggle toggle) {
        super();
        this.kind = 7;
        Objects.requireNonNull(toggle);
        this.owner = toggle;
    }

    /**
     * Unlike the other typed constructors, this one does not reject a null callback, so a null
     * owner only fails once kind 2 first dereferences it.
     */
    public NetworkCallbackAdapter(final Callback onNetworkAvailable) {
        super();
        this.kind = 2;
        this.owner = onNetworkAvailable;
    }

    @Override
    public void onAvailable(final Network network) {
        switch (kind) {
            default: {
                super.onAvailable(network);
                break;
            }
            case 8: {
                ((Listener4)this.owner).setAvailable(true);
                break;
            }
            case 7: {
                final Toggle toggle = (Toggle)this.owner;
                toggle.getClass();
                final ExperimentFlag flag = FeatureKeys.FLAG;
                // Availability is forwarded to the toggle only while the global experiment flag
                // reads true. Otherwise the event is dropped, and the same gate applies in onLost.
                if ((boolean)MobileAdsSettings.settings.flags.get(flag)) {
                    toggle.apply(true);
                    break;
                }
                break;
            }
            case 6: {
                ((StateHolder)this.owner).available.set(true);
                break;
            }
            case 3: {
                // Calling getClass on the parameter serves as a null check: a null network throws
                // NullPointerException before the owner is touched.
                network.getClass();
                final LanbeMexService owner = (LanbeMexService)this.owner;
                // Only the callback that the service currently holds may act, so events that
                // arrive on a callback the service has already replaced are ignored.
                if (owner.physicalNetworkCallback == this) {
                    owner.physicalNetworkChanged();
                    // The new network becomes the single underlying network and is also remembered
                    // in the reference that the later link, capability and loss events compare
                    // against.
                    owner.physicalNetwork.reference.set(network);
                    owner.setUnderlyingNetworks(new Network[]{ network });
                    break;
                }
                break;
            }
            case 1: {
                network.getClass();
                final Controller callback = (Controller)this.owner;
                // Every event the controller receives follows the same steps: refresh its state,
                // then fire its callback, so the callback always sees refreshed state.
                callback.state.refresh();
                callback.callback.invoke();
                break;
            }
            case 0: {
                network.getClass();
                final SessionGate sessionGate = (SessionGate)this.owner;
                synchronized (sessionGate.lock) {
                    // Both exits return rather than break, which skips the release call below.
                    // This happens when the gate is closed or when the network cannot be added to
                    // the active set within its limit.
                    if (sessionGate.closed.get() || !sessionGate.addWithinLimit(sessionGate.active, network)) {
                        return;
                    }
                    // While the gate is closing, networks are still tracked as active but are no
                    // longer queued as pending.
                    if (!sessionGate.closing) {
                        sessionGate.addWithinLimit(sessionGate.pending, network);
                    }
                    final Map entries = sessionGate.entries;
                    // Creates a blank record with transport and interface name unknown.
                    // putIfAbsent keeps any record that already exists, so a repeated onAvailable
                    // does not erase data learned earlier.
                    NetworkState putIfAbsent = new NetworkState();
                    putIfAbsent.transport = null;
                    putIfAbsent.interfaceName = null;
                    putIfAbsent = (NetworkState)entries.putIfAbsent(network, putIfAbsent);
                }
                // Called outside the synchronized block, so whatever release does runs without
                // holding the gate's lock.
                sessionGate.release();
                break;
            }
        }
    }

    @Override
    public void onLinkPropertiesChanged(final Network network, final LinkProperties linkProperties) {
        switch (kind) {
            default: {
                super.onLinkPropertiesChanged(network, linkProperties);
                break;
            }
            case 3: {
                network.getClass();
                linkProperties.getClass();
                final LanbeMexService owner = (LanbeMexService)this.owner;
                if (owner.physicalNetworkCallback == this && CollectionChecks.areEqual(owner.physicalNetwork.reference.get(), network)) {
                    owner.physicalNetworkChanged();
                    break;
                }
                break;
            }
            case 1: {
                network.getClass();
                linkProperties.getClass();
                final Controller callback = (Controller)this.owner;
                callback.state.refresh();
                callback.callback.invoke();
                break;
            }
            case 0: {
                network.getClass();
                linkProperties.getClass();
                final SessionGate sessionGate = (SessionGate)this.owner;
                // The interface name is read before the lock is taken, which keeps the platform
                // call out of the critical section.
                final String interfaceName = linkProperties.getInterfaceName();
                synchronized (sessionGate.lock) {
                    if (!sessionGate.closed.get()) {
                        final NetworkState networkState = (NetworkState)sessionGate.entries.get(network);
                        // Only networks already recorded by onAvailable get updated. Link changes
                        // for unknown networks are dropped, but release still runs below.
                        if (networkState != null) {
                            networkState.interfaceName = interfaceName;
                        }
                    }
                }
                sessionGate.release();
                break;
            }
        }
    }

    @Override
    public final void onLost(final Network network) {
        switch (kind) {
            default: {
                // Any kind without its own case lands here, so the owner must be a LinkHolder. The
                // capabilities are cleared under the holder's own monitor, the same monitor kind 9
                // uses when it sets them.
                final LinkHolder linkHolder = (LinkHolder)this.owner;
                synchronized (linkHolder) {
                    linkHolder.capabilities = null;
                }
                break;
            }
            case 8: {
                ((Listener4)this.owner).setAvailable(false);
                break;
            }
            case 7: {
                final Toggle toggle = (Toggle)this.owner;
                toggle.getClass();
                final ExperimentFlag flag = FeatureKeys.FLAG;
                if ((boolean)MobileAdsSettings.settings.flags.get(flag)) {
                    toggle.apply(false);
                    break;
                }
                break;
            }
            case 6: {
                ((StateHolder)this.owner).available.set(false);
                break;
            }
            case 5: {
                // The lock is the CapabilitiesHolder class object rather than the instance, and it
                // matches the lock used for kind 5 in onCapabilitiesChanged, so all holders share
                // one lock.
                synchronized (CapabilitiesHolder.class) {
                    ((CapabilitiesHolder)this.owner).capabilities = null;
                }
                break;
            }
            case 4: {
                network.getClass();
                // On loss, the owner receives a snapshot with all five flags false, including
                // blocked.
                Logger3.instance().log(NetworkLog.TAG, "Network connection lost");
                ((ConnectivityMonitor)this.owner).publish(new NetworkSnapshot(false, false, false, false, false));
                break;
            }
            case 3: {
                network.getClass();
                final LanbeMexService owner = (LanbeMexService)this.owner;
                // Acts only if this callback is current and the lost network is the one being
                // tracked. It then clears the underlying network list to an empty array.
                if (owner.physicalNetworkCallback == this && owner.physicalNetwork.contains(network)) {
                    owner.physicalNetworkChanged();
                    owner.setUnderlyingNetworks(new Network[0]);
                }
                break;
            }
            case 2: {
                network.getClass();
                // Loss is reported to the callback as a LostReason built with code 7, while a
                // capability change in the same kind reports the Unit2 singleton instead.
                Logger3.instance().log(WorkConstraintsTrackerHelper.TAG, "NetworkRequestConstraintController onLost callback");
                ((Callback)this.owner).invoke(new LostReason(7));
                break;
            }
            case 1: {
                network.getClass();
                final Controller callback = (Controller)this.owner;
                callback.state.refresh();
                callback.callback.invoke();
                break;
            }
            case 0: {
                network.getClass();
                final SessionGate sessionGate = (SessionGate)this.owner;
                synchronized (sessionGate.lock) {
                    if (sessionGate.closed.get()) {
                        return;
                    }
                    // The network's record is removed first, so later link or capability events
                    // for it find no entry and are ignored.
                    sessionGate.entries.remove(network);
                    // A lost network is also pushed through the active and pending sets and
                    // additionally marked in the blocked set. If the active set is full, the
                    // method returns without reaching release.
                    if (!sessionGate.addWithinLimit(sessionGate.active, network)) {
                        return;
                    }
                    sessionGate.addWithinLimit(sessionGate.pending, network);
                    sessionGate.blocked.add(network);
                }
                sessionGate.release();
                break;
            }
        }
    }

    @Override
    public void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
        switch (kind) {
            default: {
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
            }
            case 9: {
                // Replaces the stored capabilities under the holder's monitor. onLost's default
                // branch clears them under the same monitor.
                final LinkHolder linkHolder = (LinkHolder)this.owner;
                synchronized (linkHolder) {
                    linkHolder.capabilities = networkCapabilities;
                }
                break;
            }
            case 5: {
                synchronized (CapabilitiesHolder.class) {
                    ((CapabilitiesHolder)this.owner).capabilities = networkCapabilities;
                }
                break;
            }
            case 4: {
                network.getClass();
                networkCapabilities.getClass();
                Logger3.instance().log(NetworkLog.TAG, "Network capabilities changed: " + networkCapabilities);
                final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)this.owner;
                // Builds a fresh snapshot from the manager and the monitor's current blocked flag,
                // rather than from the capabilities passed in, which are only logged.
                connectivityMonitor.publish(NetworkLog.fromSnapshot(connectivityMonitor.manager, connectivityMonitor.blocked));
                break;
            }
            case 3: {
                network.getClass();
                networkCapabilities.getClass();
                final LanbeMexService owner = (LanbeMexService)this.owner;
                // Reacts only when this is the current callback and the event concerns the tracked
                // network. Any other network's capability change is ignored.
                if (owner.physicalNetworkCallback == this && CollectionChecks.areEqual(owner.physicalNetwork.reference.get(), network)) {
                    owner.physicalNetworkChanged();
                    break;
                }
                break;
            }
            case 2: {
                network.getClass();
                networkCapabilities.getClass();
                // Any capability change is reported to the callback as the Unit2 singleton, with
                // no detail from the capabilities themselves.
                Logger3.instance().log(WorkConstraintsTrackerHelper.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
                ((Callback)this.owner).invoke(Unit2.INSTANCE);
                break;
            }
            case 1: {
                network.getClass();
                networkCapabilities.getClass();
                final Controller callback = (Controller)this.owner;
                callback.state.refresh();
                callback.callback.invoke();
                break;
            }
            case 0: {
                network.getClass();
                networkCapabilities.getClass();
                final SessionGate sessionGate = (SessionGate)this.owner;
                // Tests transport type 4 before taking the lock and stores the resulting boolean
                // into the network's existing record, if one exists.
                final boolean hasTransport = networkCapabilities.hasTransport(4);
                synchronized (sessionGate.lock) {
                    if (!sessionGate.closed.get()) {
                        final NetworkState networkState = (NetworkState)sessionGate.entries.get(network);
                        if (networkState != null) {
                            networkState.transport = hasTransport;
                        }
                    }
                }
                sessionGate.release();
                break;
            }
        }
    }

    @Override
    public void onBlockedStatusChanged(final Network network, final boolean b) {
        switch (kind) {
            default: {
                super.onBlockedStatusChanged(network, b);
                break;
            }
            case 4: {
                network.getClass();
                // Only changes on the currently active network are acted on. Blocked-status events
                // for other networks are ignored.
                if (network.equals(((ConnectivityMonitor)this.owner).manager.getActiveNetwork())) {
                    Logger3.instance().log(NetworkLog.TAG, "Network blocked status changed: " + b);
                    final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)this.owner;
                    Object cached;
                    // Uses the monitor's cached snapshot when one exists, and otherwise takes a
                    // new snapshot to supply the other four flags.
                    if ((cached = connectivityMonitor.cached) == null) {
                        cached = connectivityMonitor.snapshot();
                    }
                    final NetworkSnapshot networkSnapshot = (NetworkSnapshot)cached;
                    final ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor)this.owner;
                    synchronized (connectivityMonitor2.lock) {
                        // Compares and sets the flag under the monitor's lock, so an unchanged
                        // value returns early and produces no duplicate publish. The publish
                        // itself happens after the lock is released.
                        if (connectivityMonitor2.blocked == b) {
                            return;
                        }
                        connectivityMonitor2.blocked = b;
                    }
                    // Republish the last snapshot with only the blocked flag replaced.
                    ((ConnectivityMonitor)this.owner).publish(new NetworkSnapshot(networkSnapshot.connected, networkSnapshot.validated, networkSnapshot.metered, networkSnapshot.notRoaming, b));
                }
                break;
            }
        }
    }
}
