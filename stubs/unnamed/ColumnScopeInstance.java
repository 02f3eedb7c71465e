// Stand-in for Compose foundation's ColumnScopeInstance: a, the scope a column's content gets.
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance a = new ColumnScopeInstance();

    private ColumnScopeInstance() {}
}
