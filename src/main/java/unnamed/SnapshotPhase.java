package unnamed;

/** The phase of a session snapshot as LambdaDispatcher's snapshot kinds set it (SessionState is AccessGuard's). */
public enum SnapshotPhase {
    Interrupted,
    Stopping,
}
