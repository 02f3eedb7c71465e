package unnamed;

/**
 * Merged lambdas of one capture (by kind), as SwitchLambda kind 8 builds kind 8: a context menu item's label.
 */
public final class IndexedLambda {
    public final int kind;
    public final Object first;

    public final Object second;

    public IndexedLambda(int kind, Object first) {
        this(kind, first, null);
    }

    // Two captures: EventCollector kind 7 builds kind 20 (connect with the command) and 23 (its callback).
    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
