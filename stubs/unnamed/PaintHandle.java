// Stand-in for Compose UI graphics' Paint (AndroidPaint): colours are Compose's packed sRGB longs (ARGB in the
// high 32 bits).
package unnamed;

import android.graphics.Paint;

public final class PaintHandle {
    public final Paint paint = new Paint();

    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }
}
