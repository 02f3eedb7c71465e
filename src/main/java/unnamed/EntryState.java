package unnamed;

/** The other version's list entry (ServerListLambda kind 3, which nothing here builds). */
public final class EntryState {
}
