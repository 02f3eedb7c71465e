// Stand-in for androidx.compose.foundation border draw lambda.
// What the draw step is given.
package unnamed;

public class RoundRectBorderDraw {

    public final boolean fill;
    public final ij5 brush;
    public final long radius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final sq5 stroke;

    public RoundRectBorderDraw(boolean fill, ij5 brush, long radius, float halfStroke, float strokeWidth, long topLeft, long borderSize, sq5 stroke) {
        this.fill = fill;
        this.brush = brush;
        this.radius = radius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }
}
