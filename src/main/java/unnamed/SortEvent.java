package unnamed;

/** A sort chip's change of order (SortSelectLambda; the other version's TaskAction kind 1, which nothing builds). */
public final class SortEvent {
    public final SortOrder order;

    public SortEvent(SortOrder order) {
        this.order = order;
    }
}
