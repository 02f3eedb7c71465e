/*
 * Lifecycle states of a run. isActive is true only for Preparing, Running and Stopping.
 */
package unnamed;

public enum RunState {
  Idle,
  Preparing,
  Running,
  Stopping,
  Completed,
  Interrupted,
  Cancelled;

  public final boolean isActive() {
    return this == Preparing || this == Running || this == Stopping;
  }
}
