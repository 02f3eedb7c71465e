// Stand-in for Compose foundation's RowScope (RowScopeInstance): the scope a button's content runs in.
package unnamed;

public class RowScopeInstance extends LayoutScope {
    public static final RowScopeInstance a = new RowScopeInstance();
}
