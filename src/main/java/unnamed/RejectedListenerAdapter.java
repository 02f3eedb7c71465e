package unnamed;

import mobile.RealityRejectedListener;

/**
 * Listener adapters merged into one class: kind picks the body and receiver is what it calls.
 * Kind 13 tells the app's invoker when the core's REALITY peer rejects the connection. The other
 * kinds (15 camera preview, 19 VPN consent result, 23 and 24 billing queries) join with their
 * listener types.
 */
public final class RejectedListenerAdapter implements RealityRejectedListener {
    public final int kind;
    public final Object receiver;

    public RejectedListenerAdapter(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void realityRejected() {
        if (kind == 13) {
            ((Invokable) receiver).invoke();
        }
    }
}
