/*
 * Error result of a tunnel operation. It equals another only when the reasons are the same object,
 * and its hash and string form come from that reason alone.
 */
package unnamed;

public final class TunnelError implements TunnelResult {

  public final TunnelErrorReason reason;

  public TunnelError(TunnelErrorReason reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TunnelError)) {
      return false;
    }
    return this.reason == ((TunnelError) obj).reason;
  }

  @Override
  public final int hashCode() {
    return this.reason.hashCode();
  }

  @Override
  public final String toString() {
    return "Error(reason=" + this.reason + ")";
  }
}
