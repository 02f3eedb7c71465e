// Stand-in for androidx.compose.ui.geometry.Rect.
package unnamed;

public class nl4 {
}
