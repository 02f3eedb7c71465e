package unnamed;

/** A group member without a value. */
public final class GroupedStatus implements EntryStatus {
    public static final GroupedStatus INSTANCE = new GroupedStatus();
}
