// Stand-in for androidx.compose.foundation border draw lambda.
// What the draw step is given.
package unnamed;

public class RectBorderDraw {

    public final ij5 brush;
    public final long topLeft;
    public final long size;
    public final jo1 style;

    public RectBorderDraw(ij5 brush, long topLeft, long size, jo1 style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
