// Stand-in for androidx.compose.ui.layout.IntrinsicsMeasureScope.
package unnamed;

public class os2 {
}
