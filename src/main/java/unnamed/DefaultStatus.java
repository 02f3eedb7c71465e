package unnamed;

/** An entry outside the group without a value. */
public final class DefaultStatus implements EntryStatus {
    public static final DefaultStatus INSTANCE = new DefaultStatus();
}
