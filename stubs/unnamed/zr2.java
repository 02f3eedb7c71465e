// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope.
package unnamed;

public class zr2 {
}
