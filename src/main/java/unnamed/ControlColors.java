package unnamed;

/** The other version's control colours (ServerListLambda kind 4, which nothing here builds). */
public final class ControlColors {
}
