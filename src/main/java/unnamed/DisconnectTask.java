/*
 * Runs the work chosen by kind when executed as a Runnable. Kind 5 hands target to
 * TrafficClient.disconnectInBackground.
 */
package unnamed;

import com.lanbemex.vpn.status.TrafficClient;

import soldaren.CommandClient;

/** Merged-lambda runnable; kind 5 disconnects a replaced status client off the caller's thread. */
public final class DisconnectTask implements Runnable {
    public final int kind;
    public final Object target;

    public DisconnectTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                // For kind 5, target must be a CommandClient, or the cast throws
                // ClassCastException.
                TrafficClient.disconnectInBackground((CommandClient) target);
                return;
            // Every other kind throws IllegalStateException naming that kind.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
