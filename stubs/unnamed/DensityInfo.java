// Stand-in for Compose UI unit's Density (DensityWithConverter): density, font scale and the font scale converter.
package unnamed;

public final class DensityInfo {
    public final float density;
    public final float fontScale;
    public final Object converter;

    public DensityInfo(float density, float fontScale, Object converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
