package unnamed;

/** The other version's panel (ServerListLambda kind 1, which nothing here builds). */
public final class PanelModel {
}
