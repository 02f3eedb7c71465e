// Stand-in for Compose helpers R8 merged under this name: sp/em (TextUnit packing, as ComposeUnitHelpers packs it),
// Modifier.testTag, RectangleShape, painterResource.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PainterUtils {
    public static final Shape rectangleShape = ComposeUnitHelpers.z;

    public static long sp(int value) {
        return ComposeUnitHelpers.o(value);
    }

    /** Double.em: TextUnit type em is 0x2_0000_0000. */
    public static long em(double value) {
        return ComposeUnitHelpers.z((float) value, 8589934592L);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return ComposeUnitHelpers.L(modifier, tag);
    }

    public static ImagePainter painterResource(int id, int changed, Composer composer) {
        return new ImagePainter(id);
    }

    public static Modifier withTag(Modifier modifier, String tag) {
        return ComposeUnitHelpers.L(modifier, tag);
    }

    /** RectangleShape, the default shape of background(color), under the merged screens' name. */
    public static final Shape DEFAULT_SHAPE = rectangleShape;

    /** The painter a painter source stands for (DispatchFunction3 kinds 19 and 22, which nothing here builds). */
    public static Object convert(PainterSource source) {
        return source.painter();
    }
}
