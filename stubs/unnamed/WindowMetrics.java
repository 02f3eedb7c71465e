// Stands in for androidx.window.layout.WindowMetrics (the window library is not served): a window's bounds and density.
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final Rect a;
    public final float b;

    public WindowMetrics(Bounds bounds, float density) {
        this(bounds.rect, density);
    }

    public WindowMetrics(Rect bounds, float density) {
        this.a = bounds;
        this.b = density;
    }
}
