// Stand-in for Compose foundation's ColumnScopeInstance: a, the scope a column's content gets.
package unnamed;

public final class uv0 {
    public static final uv0 a = new uv0();

    private uv0() {}
}
