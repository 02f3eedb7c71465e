// Stand-in for Compose UI graphics' Brush.Companion.horizontalGradient(colors) under the descriptive callers' name.
package unnamed;

import java.util.List;

public final class Brushes {
    public static LinearGradientBrush gradient(List colors) {
        return new LinearGradientBrush(colors, null, 0L, 0L);
    }
}
