// Stand-in for Compose helpers R8 merged under this name: TextUnit packing (sp, em, as ComposeUnitHelpers packs them),
// painterResource, Modifier.testTag and RectangleShape.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BitUtil {
    public static final RectShape rectangleShape = RectShape.INSTANCE;

    /** TextUnit(value, type): the unit type in the high 32 bits, the float's bits below. */
    public static long pack(float value, long type) {
        return ComposeUnitHelpers.z(value, type);
    }

    public static long packTextUnit(float value, long type) {
        return ComposeUnitHelpers.z(value, type);
    }

    /** Int.sp */
    public static long sp(int value) {
        return ComposeUnitHelpers.o(value);
    }

    public static long intSp(int value) {
        return ComposeUnitHelpers.o(value);
    }

    /** Float.sp */
    public static long floatSp(float value) {
        return ComposeUnitHelpers.z(value, 4294967296L);
    }

    /** Double.em: TextUnit type em is 0x2_0000_0000. */
    public static long em(double value) {
        return ComposeUnitHelpers.z((float) value, 8589934592L);
    }

    public static Painter painterResource(int id, int changed, Composer composer) {
        return new Painter(id);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return ComposeUnitHelpers.L(modifier, tag);
    }
}
