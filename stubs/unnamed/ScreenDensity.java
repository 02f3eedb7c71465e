// Stand-in for Compose UI unit's Density as LocalDensity gives it: density and font scale.
package unnamed;

public final class ScreenDensity {
    public final float density;
    private final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float fontScale() {
        return fontScale;
    }

    /** Density.roundToPx: dp to whole pixels. */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
