// Stand-in for androidx.compose.foundation border draw lambda.
// What the draw step is given.
package unnamed;

public class BitmapBorderDraw {

    public final GeometryRect bounds;
    public final ObjectRefCell bitmap;
    public final long size;
    public final BlendModeColorFilter filter;

    public BitmapBorderDraw(GeometryRect bounds, ObjectRefCell bitmap, long size, BlendModeColorFilter filter) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.filter = filter;
    }
}
