package unnamed;

/**
 * When every member of a probe group had started (at most ten still without a delay): the time and
 * the member count it was taken for, so a mark of an older group size is known to be stale.
 */
public final class StartMark {
    public final long startedAt;
    public final int memberCount;

    public StartMark(long startedAt, int memberCount) {
        this.startedAt = startedAt;
        this.memberCount = memberCount;
    }
}
