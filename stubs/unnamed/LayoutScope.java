// Stand-in for Compose UI layout's MeasureScope: the layout being measured and its direction
// (left to right; nothing is measured here).
package unnamed;

public class LayoutScope {
    public Object layout;

    public Object getLayoutDirection() {
        return android.util.LayoutDirection.LTR;
    }
}
