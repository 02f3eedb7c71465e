// Stand-in for androidx.compose.foundation border draw lambda.
// What the draw step is given.
package unnamed;

public class RoundRectBorderDraw {

    public final boolean fill;
    public final Brush brush;
    public final long radius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final Stroke stroke;

    public RoundRectBorderDraw(boolean fill, Brush brush, long radius, float halfStroke, float strokeWidth, long topLeft, long borderSize, Stroke stroke) {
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
