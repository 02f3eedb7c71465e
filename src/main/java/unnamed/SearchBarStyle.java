package unnamed;

/** The other version's search bar style (ServerListLambda kind 12, which nothing here builds). */
public final class SearchBarStyle {
}
