package unnamed;

/**
 * An installed routing owner of the other version's routing manager, by its id (DispatchTask kinds 13 and 16).
 */
public final class OwnerRecord {
    public final long ownerId;

    public OwnerRecord(long ownerId) {
        this.ownerId = ownerId;
    }
}
