package unnamed;

/** The other version's label sizes (ServerListLambda kind 8, which nothing here builds). */
public enum LabelStyle {
    SMALL
}
