/*
 * Forwards lifecycle events to a delegate, recording a state around each call.
 */
package unnamed;

public final class MinTimestampTracker {
    public LifecycleEventObserver delegate;
    public LifecycleState minTimestamp;

    public final void track(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState target = event.getTargetState();
        LifecycleState current = this.minTimestamp;
        // During the delegate call minTimestamp is the lower of the old and target states;
        // afterwards it is the target.
        this.minTimestamp = target.compareTo(current) < 0 ? target : current;
        this.delegate.onStateChanged(owner, event);
        this.minTimestamp = target;
    }
}
