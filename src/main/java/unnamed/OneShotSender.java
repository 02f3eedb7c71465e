/*
 * Dispatches the onAdClosed callback to its set at most once per instance.
 */
package unnamed;

import java.util.Set;

public final class OneShotSender extends ReaderBase {
    public boolean sent;

    public OneShotSender(Set set) {
        super(set);
    }

    public final synchronized void sendOnce() {
        if (this.sent) {
            return;
        }
        // sent is set only after dispatch returns, so if dispatch throws, a later call tries
        // again.
        dispatch(CallbackDispatcher2.onAdClosed);
        this.sent = true;
    }
}
