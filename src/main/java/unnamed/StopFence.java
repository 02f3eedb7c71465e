/*
 * Tracks whether the tunnel is in ActiveNetworkState. For kind 0, it turns transitions into
 * FenceRaised or FenceLifted events for a DispatchFunction2 callback. The fenced flag and the
 * counter change under the lock object, and the callback runs after the lock is released. Kind 1
 * instances only carry a container, a string, a counter and a flag, and print as VpnStopFence.
 */
package unnamed;

import java.util.Objects;

public final class StopFence {

  /** 0 reports active-state changes to a callback, 1 is a VpnStopFence record. */
  public final int kind;
  public final Object target;
  public final Object lock;
  public long counter;
  public boolean fenced;

  public void onStateChanged(TunnelState listener) {
    Object vpnStopCallback;
    Objects.requireNonNull(listener);
    synchronized (lock) {
      boolean isActive = listener.equals(ActiveNetworkState.INSTANCE);
      // Entering the active state while unfenced raises the fence with the next counter value, and
      // leaving it while fenced lifts the fence. A repeat of the same state yields no event, so
      // active, active, idle gives FenceRaised(1), nothing, FenceLifted.
      if(!isActive || fenced) {
        boolean isDifferent = !isActive && fenced;
        if(!isDifferent) {
          vpnStopCallback = null;
        } else {
          vpnStopCallback = FenceLifted.INSTANCE;
          this.fenced = false;
        }
      } else {
        this.fenced = true;
        vpnStopCallback = new FenceRaised(counter += 1);
      }
    }
    // Dispatching outside the synchronized block means the callback never runs while the lock is
    // held.
    if (vpnStopCallback != null) {
      ((DispatchFunction2) target).invoke(vpnStopCallback);
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 1:
        return "VpnStopFence";
      default:
        return super.toString();
    }
  }

  public StopFence(DispatchFunction2 callback) {
    kind = 0;
    target = callback;
    lock = new Object();
  }

  public StopFence(
      ConnectionContainer container,
      String string,
      long counter,
      boolean fence) {
    kind = 1;
    this.target = container;
    this.lock =  string;
    this.counter = counter;
    this.fenced = fence;
  }
}
