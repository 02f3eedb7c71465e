package unnamed;

/**
 * Merged lambdas of one capture (by kind), as SwitchLambda kind 8 builds kind 8: a context menu item's label.
 */
public final class IndexedLambda {
    public final int kind;
    public final Object first;

    public IndexedLambda(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }
}
