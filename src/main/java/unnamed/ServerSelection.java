package unnamed;

/** A server row's selection mark in the other version's list (ServerListLambda kind 0, which nothing here builds). */
public enum ServerSelection {
    None,
    Selected
}
