package unnamed;

/** How the server list is ordered: by measured latency (servers not measured last), or by name. */
public enum SortOrder {
    PING,
    NAME
}
