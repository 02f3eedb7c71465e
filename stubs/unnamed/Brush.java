// Stand-in for androidx.compose.ui.graphics.Brush (SolidColor).
// a = the colour.
package unnamed;

public class Brush {

    public long a;
}
