package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's routing status as the filter screen follows it: the routing manager drafts are applied
 * through, whether the committed routing is selective, the failure of an apply not yet dealt with, and
 * the commits (primaryEvents: the policy) and failures (secondaryEvents: the error) as they happen.
 */
public final class CacheStore {
    /** An apply failed and was not cleared since; a bound reference (clearAutoApplyFailure) clears it. */
    public final StateFlowImpl state = new StateFlowImpl(Boolean.FALSE);
    /** The committed policy sends only its selection through the VPN or bypasses it (not "all"). */
    public final ReadonlyStateFlow enabledState = new ReadonlyStateFlow(new StateFlowImpl(Boolean.FALSE));
    /** A routing manager handed over before a filter screen attaches it. */
    public final AtomicReference pendingManager = new AtomicReference<>(null);
    /** The failure of the last apply, until a later save deals with it (handle). */
    public final AtomicReference pendingEntry = new AtomicReference<>(null);
    public final RoutingEvents primaryEvents = new RoutingEvents();
    public final RoutingEvents secondaryEvents = new RoutingEvents();
    public volatile RoutingManager manager;

    public final void attach(RoutingManager routingManager) {
        this.manager = routingManager;
        this.pendingManager.compareAndSet(routingManager, null);
    }

    /** The policy is committed: routing follows its mode. */
    public final void applied(RoutingPolicy policy) {
        ((StateFlowImpl) this.enabledState.b).setValue(!"all".equals(policy.mode));
        this.primaryEvents.emit(policy);
    }

    public final void failed(Throwable failure) {
        this.pendingEntry.set(new StatusEntry(failure));
        this.state.setValue(Boolean.TRUE);
        this.secondaryEvents.emit(failure);
    }

    /** The failure is dealt with (a newer profile was saved); a later failure is kept. */
    public final void handle(StatusEntry entry) {
        if (this.pendingEntry.compareAndSet(entry, null)) {
            this.state.setValue(Boolean.FALSE);
        }
    }
}
