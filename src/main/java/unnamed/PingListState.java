package unnamed;

/** The other version's server list state as its sort and ping row reads it (ServerListLambda kind 8, which nothing here builds): the sort order and the ping action's flags. */
public final class PingListState {
    public final SortOrder sortOrder;
    public final boolean pinging;
    public final boolean canPing;

    public PingListState(SortOrder sortOrder, boolean pinging, boolean canPing) {
        this.sortOrder = sortOrder;
        this.pinging = pinging;
        this.canPing = canPing;
    }
}
