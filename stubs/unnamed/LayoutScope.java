// Stand-in for Compose foundation's RowScope under the name DisclosureDialog (a button's label) gives it: RowScopeInstance,
// the scope a button's content runs in, is one. Its layout and direction (left to right) are not measured.
package unnamed;

public class LayoutScope {
    public Object layout;

    public Object getLayoutDirection() {
        return android.util.LayoutDirection.LTR;
    }
}
