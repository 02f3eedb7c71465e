// Stand-in for androidx.compose.ui.graphics.ColorFilter (BlendModeColorFilter).
package unnamed;

public class lb0 {

    public final long color;
    public final int blendMode;

    public lb0(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
