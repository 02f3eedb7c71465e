package unnamed;

/** The other version's task status (SwitchLambda kind 2): a running task is active. */
public enum TaskStatus {
    Running,
    Cancelled,
    Interrupted;

    public boolean isActive() {
        return this == Running;
    }
}
