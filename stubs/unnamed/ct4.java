// Stand-in for androidx.compose.ui.geometry.RoundRect.
package unnamed;

public class ct4 {
}
