/*
 * Holds a failed tunnel state that carries its error reason, with value equality over that reason
 * alone.
 */
package unnamed;

/** The tunnel failed, for reason. */
public final class UiFailed implements UiTunnelState {
    public final TunnelErrorReason reason;

    public UiFailed(TunnelErrorReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        // Reasons are compared with ==, so two failures are equal only when they hold the same
        // reason object.
        return other instanceof UiFailed && ((UiFailed) other).reason == reason;
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
