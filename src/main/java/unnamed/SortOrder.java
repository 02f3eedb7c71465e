package unnamed;

/** How the server list is sorted: by measured ping or by name. */
public enum SortOrder {
    PING,
    NAME;

    /** The orders a sort control offers, in declaration order. */
    public static final java.util.List OPTIONS = java.util.Arrays.asList(values());
}
