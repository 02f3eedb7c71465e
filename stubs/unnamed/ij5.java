// Stand-in for androidx.compose.ui.graphics.Brush (SolidColor).
package unnamed;

public class ij5 {
}
