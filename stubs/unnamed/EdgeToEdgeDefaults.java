// EdgeToEdgeDefaults stands in for androidx.activity.EdgeToEdge's defaults: the navigation bar scrims of the
// automatic style and the implementation chosen once for the SDK level.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeBase impl;

    private EdgeToEdgeDefaults() {
    }
}
