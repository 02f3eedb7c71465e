// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope: its layout direction.
package unnamed;

public class IntrinsicMeasureScope {
    public Object getLayoutDirection() {
        return "Ltr";
    }
}
