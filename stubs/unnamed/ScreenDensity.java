// Stand-in for Compose UI unit's Density as LocalDensity gives it: density and font scale. Callers that
// see it as FloatStore (its other name) convert dp with it.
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

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }

    /** Density.roundToPx: dp to whole pixels. */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
