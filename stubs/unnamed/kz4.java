// Stand-in for Compose foundation's RowScope (RowScopeInstance): the scope a button's content runs in.
package unnamed;

public class kz4 extends LayoutScope {
    public static final kz4 a = new kz4();
}
