// Stand-in for androidx.window.core.Bounds: a rectangle.
package unnamed;

import android.graphics.Rect;

public final class Bounds {
    public final Rect rect;

    public Bounds(Rect rect) {
        this.rect = rect;
    }
}
