package unnamed;

/** The other version's server list section (ServerListLambda kind 10, which nothing here builds). */
public final class ServerSection {
}
