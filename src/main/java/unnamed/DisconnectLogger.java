/*
 * Dispatches a one-argument call by kind. Only kind 8 has a body, which hands the message to
 * TrafficClient.defaultLogDisconnected and returns that call's result.
 */
package unnamed;

import com.lanbemex.vpn.status.TrafficClient;

/** Merged-lambda callback; kind 8 is TrafficClient's default: it logs the disconnect message. */
public final class DisconnectLogger implements BetaGate {
    public final int kind;

    public DisconnectLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        switch (kind) {
            case 8:
                // The message must be a String, or the cast throws ClassCastException.
                return TrafficClient.defaultLogDisconnected((String) message);
            // Any other kind throws IllegalStateException naming that kind.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
