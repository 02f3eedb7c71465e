package unnamed;

/**
 * The release of a routing owner by its id (DispatchTask kind 13).
 */
public final class OwnerRelease {
    public final long ownerId;

    public OwnerRelease(long ownerId) {
        this.ownerId = ownerId;
    }
}
