// Stand-in for Compose foundation's PaddingKt under the descriptive callers' name (padding carried as a value,
// not laid out), the semantics key of fillable data (a SemanticsPropertyKey) and kotlin's lazy(mode, initializer).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SharedUtils {
    public static final SemanticsKey fillableDataKey = new SemanticsKey("FillableData");

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(Modifier.Companion.element("padding", all));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(Modifier.Companion.element("padding", horizontal + "," + vertical));
    }

    /** padding(horizontal, vertical) with the defaults mask (bit 0: horizontal 0, bit 1: vertical 0). */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with the defaults mask (one bit a side, a defaulted side is 0). */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        float s = (defaults & 1) != 0 ? 0f : start, t = (defaults & 2) != 0 ? 0f : top;
        float e = (defaults & 4) != 0 ? 0f : end, b = (defaults & 8) != 0 ? 0f : bottom;
        return modifier.then(Modifier.Companion.element("padding", s + "," + t + "," + e + "," + b));
    }

    /** PaddingValues(horizontal = h) with the defaults mask (bit 1: vertical left at 0). */
    public static PaddingValuesImpl paddingValues(int defaults, float horizontal) {
        return new PaddingValuesImpl(horizontal, 0f, horizontal, 0f);
    }

    /** padding(horizontal, vertical) with the defaults mask (bit 0: horizontal 0, bit 1: vertical 0). */
    public static Modifier paddingSymmetricOrZero(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    /** padding(PaddingValues). */
    public static Modifier padding(Modifier modifier, PaddingValuesImpl values) {
        return modifier.then(Modifier.Companion.element("padding", values.a + "," + values.b + "," + values.c + "," + values.d));
    }

    /** padding(start, top, end, bottom) with the defaults mask, under the merged screens' name. */
    public static Modifier paddingEachOrZero(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    /** kotlin.LazyKt.lazy(mode, initializer), merged here under the callers' name. */
    public static <T> kotlin.Lazy<T> createEncoderForType(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static Modifier paddingValues(Modifier modifier, PaddingSpec values) {
        return modifier.then(Modifier.Companion.element("padding", values.start + "," + values.top + "," + values.end + "," + values.bottom));
    }
}
