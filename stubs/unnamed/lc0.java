// Stand-in for androidx.compose.foundation border draw lambda.
// What the draw step is given.
package unnamed;

public class lc0 {

    public final Brush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public lc0(Brush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
