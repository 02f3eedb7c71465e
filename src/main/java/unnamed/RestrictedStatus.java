package unnamed;

/** A member of a restricted group that is not unlocked. */
public final class RestrictedStatus implements EntryStatus {
    public static final RestrictedStatus INSTANCE = new RestrictedStatus();
}
