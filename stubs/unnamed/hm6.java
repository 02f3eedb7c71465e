// Stands in for androidx.window.layout.WindowMetrics (the window library is not served): a window's bounds and density.
package unnamed;

import android.graphics.Rect;

public final class hm6 {
    public final Rect a;
    public final float b;

    public hm6(Bounds bounds, float density) {
        this(bounds.rect, density);
    }

    public hm6(Rect bounds, float density) {
        this.a = bounds;
        this.b = density;
    }
}
