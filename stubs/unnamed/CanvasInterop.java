// Stand-in for Compose UI graphics' AndroidCanvas_androidKt: the android.graphics.Canvas behind a Compose canvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasInterop {
    private CanvasInterop() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
