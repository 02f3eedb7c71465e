// PendingValue stands in for the value a SuspendContinuation keeps across a suspension; no caller reads a member
// of it.
package unnamed;

public interface PendingValue {
}
