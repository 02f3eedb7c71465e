package unnamed;

/**
 * The phase the other version's account store shows while it prepares (DispatchTask kind 3).
 */
public enum LoadPhase {
    preparing,
}
