package unnamed;

/** How the server list is sorted: by measured ping or by name. */
public enum SortOrder {
    PING,
    NAME
}
