package unnamed;

/** Where an auto-test run handle stands (RunHandle.phase()): running, or ended one of three ways. */
public enum RunPhase {
    Active,
    Completed,
    Cancelled,
    Retired
}
