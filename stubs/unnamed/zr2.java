// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope: its layout direction.
package unnamed;

public class zr2 {
    public Object getLayoutDirection() {
        return "Ltr";
    }
}
