// Stand-in for Compose foundation's SizeKt under the descriptive callers' name (sizes carried as values, as SizeKt).
package unnamed;

import androidx.compose.ui.Modifier;

public final class DimensionTokens {
    public static final FillModifier fillMaxSize = new FillModifier("fillMaxSize", 1.0f);

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.d(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.k(modifier, size);
    }

    public static Modifier width(float width) {
        return SizeKt.o(width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeKt.f(modifier, height);
    }

    /** defaultMinSize(minHeight) with the defaults mask (bit 0: the minimum left unspecified). */
    public static Modifier minHeight(Modifier modifier, float minHeight, int defaults) {
        return modifier.then(Modifier.Companion.element("defaultMinSize", (defaults & 1) != 0 ? "unspecified" : minHeight));
    }

    public static Modifier fixedHeight(Modifier modifier, float height) {
        return SizeKt.f(modifier, height);
    }

    public static Modifier fraction(Modifier modifier, float fraction) {
        return SizeKt.d(modifier, fraction);
    }

    /** The padding of the system bars (systemBarsPadding); no insets under the stand-in. */
    public static Modifier applyPadding(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("systemBarsPadding", null));
    }

    /** widthIn(min, max) with the defaults mask (bit 0: min unspecified). */
    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        return modifier.then(Modifier.Companion.element("widthIn", ((defaults & 1) != 0 ? "-" : String.valueOf(min)) + "," + max));
    }

    /** Modifier.height on the empty modifier. */
    public static Modifier height(float height) {
        return height(Modifier.Companion, height);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(Modifier.Companion.element("size", width + "x" + height));
    }

    /** fillMaxWidth(fraction) with the defaults mask (bit 0: fraction 1). */
    public static Modifier fillWidth(Modifier modifier, float fraction, int defaults) {
        return fillMaxWidth(modifier, (defaults & 1) != 0 ? 1.0f : fraction);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return SharedUtils.paddingAll(modifier, all);
    }
}
