// Stand-in for androidx.compose.ui.graphics.ColorFilter (BlendModeColorFilter).
package unnamed;

/**
 * Only holds the colour and blend mode; it builds no platform filter.
 */
public class BlendModeColorFilter {

    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
