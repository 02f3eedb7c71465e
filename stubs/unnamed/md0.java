// Stand-in for androidx.window.core.Bounds (R8 name md0): a rectangle.
package unnamed;

import android.graphics.Rect;

public final class md0 {
    public final Rect rect;

    public md0(Rect rect) {
        this.rect = rect;
    }
}
