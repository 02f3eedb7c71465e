// Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable.
package unnamed;

public class yc1 {
}
