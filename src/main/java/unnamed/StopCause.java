package unnamed;

/** Why the other version's transfer stopped (StopState; StopReason is this version's tunnel stop). */
public enum StopCause {
    Interrupted,
    Cancelled,
}
