package unnamed;

/** An action waiting to run; cancelling it keeps it from running. */
public interface PendingAction {
    void cancel();
}
