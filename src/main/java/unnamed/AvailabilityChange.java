package unnamed;

/**
 * How the activity's readiness for a presentation changed since the last reading (MainActivity.updateVpnAvailability):
 * it became ready, it stopped being ready, nothing changed, or the activity asking is not the one the probe holds.
 */
public enum AvailabilityChange {
    BecameAvailable,
    BecameUnavailable,
    Unchanged,
    NotCurrent
}
