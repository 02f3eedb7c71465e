package unnamed;

/** The other version's sort change (TaskAction kind 1, which nothing builds). */
public final class SortEvent {
    public final SortOrder order;

    public SortEvent(SortOrder order) {
        this.order = order;
    }
}
