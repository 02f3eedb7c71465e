package unnamed;

/** How a native resource ended: released, or held back (quarantined) because its release failed. */
public enum ReleaseState {
    Released,
    Quarantined,
}
