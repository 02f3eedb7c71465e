// Stand-in for Compose UI unit's LinearFontScaleConverter: sp to dp by the font scale.
package unnamed;

public final class LinearScaleConverter {
    public final float fontScale;

    public LinearScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
