/*
 * Forwards events to a delegate until disable is called. The atomic flag makes a disable from any
 * thread visible to later dispatches, and nothing here clears it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GatedDispatcher implements Listener3 {
    public final AtomicBoolean disabled;
    public final Listener3 delegate;

    public GatedDispatcher(Listener3 delegate) {
        this.delegate = delegate;
        this.disabled = new AtomicBoolean(false);
    }

    @Override
    public final void dispatch(event evt) {
        // A dispatch that read the flag just before disable ran can still reach the delegate.
        if (!disabled.get()) {
            delegate.dispatch(evt);
        }
    }

    public final void disable() {
        disabled.set(true);
    }
}
