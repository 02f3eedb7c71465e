// Stand-in for Compose UI graphics' ColorKt: c(argb) = Color(argb) packed as Compose does (sRGB: argb
// in the high 32 bits), K = luminance, J = lerp, R = toArgb; m = SelectionContainer, which R8 put here too.
// The Outline kinds (GenericOutline, RectangleOutline, RoundedOutline) extend it, as QueryCallback kind 15 tests its outline.
package unnamed;

public class ColorKt {
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int R(long color) {
        return (int) (color >>> 32);
    }

    public static long J(long start, long stop, float fraction) {
        int a = R(start), b = R(stop);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int x = (a >>> shift) & 0xFF, y = (b >>> shift) & 0xFF;
            out |= (Math.round(x + (y - x) * fraction) & 0xFF) << shift;
        }
        return c(out);
    }

    public static float K(long color) {
        int argb = R(color);
        double r = lin(((argb >> 16) & 0xFF) / 255.0), g = lin(((argb >> 8) & 0xFF) / 255.0), b = lin((argb & 0xFF) / 255.0);
        return (float) (0.2126 * r + 0.7152 * g + 0.0722 * b);
    }

    private static double lin(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** SelectionContainer(modifier, content), which R8 put here too: its content, selectable text carried as text. */
    public static void m(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startContainer("SelectionContainer", modifier);
        content.invoke(composer, 0);
        composer.endContainer();
    }

    protected ColorKt() {}

    /** The other version's login panel, which R8 put here in that version (ActionLambda kind 3, which nothing builds). */
    public static void g(rc state, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's login panel");
    }
}
