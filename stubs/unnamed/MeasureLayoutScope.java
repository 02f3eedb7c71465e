// MeasureLayoutScope stands in for Compose UI's MeasureScope as DispatchTask kind 26 reads it: the layout measured
// and the direction (left to right). LayoutScope is the other callers' scope, whose layout is not measured.
package unnamed;

public class MeasureLayoutScope {
    public Measurable layout;

    public Object getLayoutDirection() {
        return android.util.LayoutDirection.LTR;
    }
}
