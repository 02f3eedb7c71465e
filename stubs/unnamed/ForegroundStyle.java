// Stand-in for Compose UI text's TextForegroundStyle: the colour text is drawn with.
package unnamed;

public interface ForegroundStyle {
    long color();

    /** A colour style has no brush. */
    default BrushSpec brush() {
        return null;
    }

    /** The colour's alpha (sRGB: the high byte). */
    default float alpha() {
        return ColorValue.alpha(color());
    }
}
