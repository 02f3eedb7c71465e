package unnamed;

/** The other version's control style (ServerListLambda kind 4, which nothing here builds). */
public final class ControlStyle {
}
