// Stand-in for Compose UI unit's Density as LocalDensity gives it: density and font scale. It is the
// Density FloatStore names too (MainContent reads toPx from LocalDensity).
package unnamed;

public final class ScreenDensity implements FloatStore {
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

    @Override
    public float density() {
        return density;
    }

    /** Density.toPx: dp to pixels. */
    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    /** Density.roundToPx: dp to whole pixels. */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
