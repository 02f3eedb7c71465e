// Stand-in for Compose UI graphics' Canvas (AndroidCanvas) as the merged draw lambdas nothing builds use it
// (SwitchLambda kinds 0, 6, 22): calls go to the android.graphics.Canvas it wraps.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public class DrawCanvas {
    public Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void drawPath(Path path, PaintHandle paint) {
        nativeCanvas.drawPath(path, paint.paint);
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    /** ClipOp 0 is Difference (clip the rectangle out), 1 Intersect. */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    public static void clipToBounds(DrawCanvas canvas, BoundsRect bounds) {
        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }
}
