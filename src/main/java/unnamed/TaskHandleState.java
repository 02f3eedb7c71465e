package unnamed;

/** The other version's task handle states (SwitchLambda kind 2). */
public enum TaskHandleState {
    Completed,
    Cancelled,
    Retired
}
