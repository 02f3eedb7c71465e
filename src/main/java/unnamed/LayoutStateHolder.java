package unnamed;

/** The other version's layout state (ServerListLambda kind 2, which nothing here builds). */
public final class LayoutStateHolder {
}
