// Stand-in for androidx.compose.ui.graphics.Brush (SolidColor).
// a = the colour.
package unnamed;

public class ij5 {

    public long a;
}
