// Stand-in for androidx.compose.foundation border draw lambda.
// What the draw step is given.
package unnamed;

public class RectBorderDraw {

    public final Brush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(Brush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
